package unnamed;

/**
 * Stand-in for the UI toolkit's row measure policy: spacing in dp and the children's alignment.
 */
public final class RowPolicy {
    public final float spacing;
    public final VerticalAlign align;

    public RowPolicy(float spacing, VerticalAlign align) {
        this.spacing = spacing;
        this.align = align;
    }
}
