package unnamed;

/**
 * Stand-in for the UI toolkit's box content scope: content receives INSTANCE and reads nothing from it.
 */
public final class BoxLayoutScope {
    public static final BoxLayoutScope INSTANCE = new BoxLayoutScope();

    private BoxLayoutScope() {
    }
}
