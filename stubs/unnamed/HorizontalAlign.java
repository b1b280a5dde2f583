package unnamed;

/**
 * Stand-in for the UI toolkit's horizontal alignment: an Android gravity.
 */
public final class HorizontalAlign {
    public final int gravity;

    public HorizontalAlign(int gravity) {
        this.gravity = gravity;
    }
}
