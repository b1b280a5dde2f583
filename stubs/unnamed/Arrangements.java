package unnamed;

/**
 * Stand-in for the UI toolkit's arrangements: START packs children at the start with no space.
 */
public final class Arrangements {
    public static final Marker START = new Marker();

    private Arrangements() {
    }
}
