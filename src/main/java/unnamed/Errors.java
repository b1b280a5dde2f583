package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where an exhaustive when meets a value it does not list.
 */
public final class Errors {
    private Errors() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
