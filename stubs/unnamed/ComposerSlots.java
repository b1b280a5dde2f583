package unnamed;

/**
 * Stand-in for the UI toolkit's composer constants: EMPTY is what a slot holds before it is filled.
 */
public final class ComposerSlots {
    public static final Marker EMPTY = new Marker();

    private ComposerSlots() {
    }
}
