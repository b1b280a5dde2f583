package unnamed;

/**
 * Stand-in for the UI toolkit's state factory.
 */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static <T> StateValue<T> newState(T value) {
        return new StateValue<>(value);
    }
}
