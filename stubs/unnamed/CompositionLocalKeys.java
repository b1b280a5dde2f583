package unnamed;

/**
 * Stand-in for the UI toolkit's platform composition locals. DENSITY (a ScreenDensity) is
 * provided by every host from its display metrics.
 */
public final class CompositionLocalKeys {
    public static final LocalKey DENSITY = new LocalKey(null);

    private CompositionLocalKeys() {
    }
}
