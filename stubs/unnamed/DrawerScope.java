package unnamed;

/**
 * Stand-in for the UI toolkit's drawer content scope: content receives INSTANCE and reads nothing from it.
 */
public final class DrawerScope {
    public static final DrawerScope INSTANCE = new DrawerScope();

    private DrawerScope() {
    }
}
