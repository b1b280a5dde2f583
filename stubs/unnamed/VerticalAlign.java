package unnamed;

/**
 * Stand-in for the UI toolkit's vertical alignment: an Android gravity.
 */
public final class VerticalAlign {
    public final int gravity;

    public VerticalAlign(int gravity) {
        this.gravity = gravity;
    }
}
