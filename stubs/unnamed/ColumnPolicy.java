package unnamed;

/**
 * Stand-in for the UI toolkit's column measure policy: spacing in dp and the children's alignment.
 */
public final class ColumnPolicy {
    public final float spacing;
    public final HorizontalAlign align;

    public ColumnPolicy(float spacing, HorizontalAlign align) {
        this.spacing = spacing;
        this.align = align;
    }
}
