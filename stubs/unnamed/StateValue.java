package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for the UI toolkit's observable state: a value that hosts reading it are recomposed
 * for when it changes.
 */
public class StateValue<T> implements MutableValue<T> {
    private T value;
    private final Set<ComposeWriter> readers = new LinkedHashSet<>();

    public StateValue(T value) {
        this.value = value;
    }

    /** Read during a composition, notes that composition's host as a reader. */
    @Override
    public T getValue() {
        if (ComposeWriter.current != null) {
            readers.add(ComposeWriter.current);
        }
        return value;
    }

    /** A value that is not equal to the old one recomposes the readers on the main looper. */
    @Override
    public void setValue(T value) {
        boolean changed = !Objects.equals(this.value, value);
        this.value = value;
        if (changed) {
            for (ComposeWriter reader : readers) {
                reader.invalidate();
            }
        }
    }
}
