package unnamed;

/**
 * Stand-in for the UI toolkit's composition local: a key with the value used when no host provides one.
 */
public final class LocalKey {
    final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
