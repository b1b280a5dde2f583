package unnamed;

/**
 * Stand-in for the UI toolkit's node property setter: applies a value to the current node.
 */
public interface NodeSetter {
    void set(ComposeWriter composer, Object value);
}
