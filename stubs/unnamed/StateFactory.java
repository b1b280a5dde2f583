package unnamed;

/**
 * Stand-in for the UI toolkit's mutable state factory; makes the same state class as StateHelpers.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static <T> MutableValue<T> mutableState(T value) {
        return StateHelpers.newState(value);
    }
}
