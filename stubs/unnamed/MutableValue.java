package unnamed;

/**
 * Stand-in for the UI toolkit's mutable state type. StateValue is its one implementation.
 */
public interface MutableValue<T> {
    T getValue();

    void setValue(T value);
}
