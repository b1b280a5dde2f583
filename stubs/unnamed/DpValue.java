package unnamed;

/**
 * Stand-in for the UI toolkit's internal dp value: a length in density-independent pixels.
 */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    /**
     * Compares the bit patterns, so NaN (unspecified) equals NaN.
     */
    public static boolean same(float a, float b) {
        return Float.floatToIntBits(a) == Float.floatToIntBits(b);
    }
}
