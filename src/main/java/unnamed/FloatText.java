package unnamed;

import java.util.Locale;

/**
 * A float with one decimal, for toString output.
 */
public final class FloatText {
    private FloatText() {
    }

    public static String format(float value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
