package unnamed;

/**
 * Stand-in for the UI toolkit's typography: the text styles the screens use.
 */
public final class TypeScale {
    public final TextStyling titleStyle;
    public final TextStyling bodyStyle;
    public final TextStyling headerStyle;

    public TypeScale(TextStyling titleStyle, TextStyling bodyStyle, TextStyling headerStyle) {
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.headerStyle = headerStyle;
    }
}
