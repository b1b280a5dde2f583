package unnamed;

/**
 * Stand-in for the UI toolkit's typography local; its default is the app's one type scale.
 */
public final class TypographyLocal {
    public static final LocalKey LOCAL = new LocalKey(new TypeScale(new TextStyling(22.0F), new TextStyling(16.0F), new TextStyling(18.0F)));

    private TypographyLocal() {
    }
}
