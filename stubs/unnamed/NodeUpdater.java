package unnamed;

/**
 * Stand-in for the UI toolkit's node updater.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, ComposeWriter composer, Object value) {
        setter.set(composer, value);
    }

    /** Views keep no key hash, so there is nothing to update. */
    public static void updateKeyHash(ComposeWriter composer) {
    }
}
