package unnamed;

/**
 * Stand-in for the UI toolkit's text style: the text size in sp.
 */
public final class TextStyling {
    public final float size;

    public TextStyling(float size) {
        this.size = size;
    }
}
