package unnamed;

/**
 * Stand-in for the UI toolkit's column content scope: content receives INSTANCE and reads nothing from it.
 */
public final class ColumnLayoutScope {
    public static final ColumnLayoutScope INSTANCE = new ColumnLayoutScope();

    private ColumnLayoutScope() {
    }
}
