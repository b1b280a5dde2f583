package unnamed;

/**
 * Stand-in for the UI toolkit's spaced arrangement: this many dp between children.
 */
public final class SpacedArrangement {
    public final float spacing;

    public SpacedArrangement(float spacing, ArrangementAlign align) {
        this.spacing = spacing;
    }
}
