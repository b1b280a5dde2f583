package unnamed;

/**
 * Joins a prefix, a number and a suffix, as a Kotlin string template does.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
