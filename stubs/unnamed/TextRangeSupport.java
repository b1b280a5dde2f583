package unnamed;

/**
 * Stand-in for the UI toolkit's internal text range support: the default (empty, at 0) range.
 */
public final class TextRangeSupport {
    public static final int DEFAULT = 0;

    private TextRangeSupport() {
    }
}
