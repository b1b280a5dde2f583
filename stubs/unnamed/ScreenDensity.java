package unnamed;

/**
 * Stand-in for the UI toolkit's density: pixels per dp and the font scale.
 */
public final class ScreenDensity {
    public final float density;
    public final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
