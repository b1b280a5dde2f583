package unnamed;

import java.util.function.Consumer;

/**
 * Stand-in for the UI toolkit's internal text field selection state.
 */
public final class SelectionState {
    public final OffsetMapping offsetMapping;
    public final boolean enabled;
    public final TextFieldContent value;
    public final SelectionManager manager;
    public final TextState textState;

    public SelectionState(OffsetMapping offsetMapping, boolean enabled, TextFieldContent value, SelectionManager manager, TextState textState) {
        this.offsetMapping = offsetMapping;
        this.enabled = enabled;
        this.value = value;
        this.manager = manager;
        this.textState = textState;
    }

    /**
     * Maps offsets in the shown (transformed) text back to the original text.
     */
    public interface OffsetMapping {
        int toOriginal(int offset);
    }

    /**
     * The text field's state: where a new value is handed.
     */
    public static final class TextState {
        public final Consumer<TextFieldContent> onValueChange;

        public TextState(Consumer<TextFieldContent> onValueChange) {
            this.onValueChange = onValueChange;
        }
    }
}
