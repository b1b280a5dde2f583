package unnamed;

/**
 * Stand-in for the activity library's system bar style: the scrim colours in light and dark mode
 * and how dark mode is detected.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final DarkModeDetector detector;

    public BarStyle(int lightScrim, int darkScrim, DarkModeDetector detector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detector = detector;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
