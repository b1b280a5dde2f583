package unnamed;

/**
 * Stand-in for the UI toolkit's internal text field value: text, selection range and composition range.
 */
public final class TextFieldContent {
    public final Text text;
    // start in the high 32 bits, end in the low.
    public final long selection;
    // The composition range packed the same way, or null.
    public final Long composition;

    public TextFieldContent(Text text, long range, Long composition) {
        this.text = text;
        this.selection = range;
        this.composition = composition;
    }

    /**
     * The text of a text field value.
     */
    public static final class Text {
        public final String content;

        public Text(String content) {
            this.content = content;
        }
    }
}
