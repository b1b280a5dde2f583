package unnamed;

/**
 * Stand-in for the UI toolkit's list item content scope: content receives INSTANCE and reads nothing from it.
 */
public final class ListItemScope {
    public static final ListItemScope INSTANCE = new ListItemScope();

    private ListItemScope() {
    }
}
