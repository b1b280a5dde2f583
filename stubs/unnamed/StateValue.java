package unnamed;

/**
 * Stand-in for the UI toolkit's observable state: a value that hosts reading it are recomposed
 * for when it changes.
 */
public class StateValue<T> implements MutableValue<T> {
    private T value;

    public StateValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }
}
