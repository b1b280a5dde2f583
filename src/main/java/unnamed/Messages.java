package unnamed;

/**
 * Builds an error message from a text and the number it is about.
 */
public final class Messages {
    private Messages() {
    }

    public static String format(String text, int number) {
        return text + number;
    }
}
