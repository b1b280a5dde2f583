package unnamed;

/**
 * Stand-in for the UI toolkit's alignment of a spaced arrangement; its kind is the original's
 * lambda number. Children here always start at the start.
 */
public final class ArrangementAlign {
    public ArrangementAlign(byte kind) {
    }
}
