package unnamed;

import java.util.logging.Logger;

/**
 * Logs a problem that the caller answers with a fallback value.
 */
public final class Diagnostics {
    private static final Logger LOG = Logger.getLogger("Diagnostics");

    private Diagnostics() {
    }

    public static void report(String message) {
        LOG.warning(message);
    }
}
