package unnamed;

/**
 * Stand-in for the UI toolkit's internal layout constraints: four 16-bit fields packed in a long.
 */
public final class LayoutConstraints {
    // Bit shifts of the four fields; minWidth takes the highest 16 bits.
    private static final int MIN_WIDTH = 48;
    private static final int MAX_WIDTH = 32;
    private static final int MIN_HEIGHT = 16;
    private static final int MAX_HEIGHT = 0;

    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }

    /**
     * value with the four fields given, except that a set bit i of mask (bit 0 for minWidth up to
     * bit 3 for maxHeight) keeps that field of value, as Kotlin's default-argument mask does.
     */
    public static long copy(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = field(value, MIN_WIDTH);
        }
        if ((mask & 2) != 0) {
            maxWidth = field(value, MAX_WIDTH);
        }
        if ((mask & 4) != 0) {
            minHeight = field(value, MIN_HEIGHT);
        }
        if ((mask & 8) != 0) {
            maxHeight = field(value, MAX_HEIGHT);
        }
        return pack(minWidth, MIN_WIDTH) | pack(maxWidth, MAX_WIDTH) | pack(minHeight, MIN_HEIGHT) | pack(maxHeight, MAX_HEIGHT);
    }

    static int minHeight(long value) {
        return field(value, MIN_HEIGHT);
    }

    static int maxHeight(long value) {
        return field(value, MAX_HEIGHT);
    }

    private static int field(long value, int shift) {
        return (int) ((value >>> shift) & 0xFFFF);
    }

    private static long pack(int field, int shift) {
        return (field & 0xFFFFL) << shift;
    }
}
