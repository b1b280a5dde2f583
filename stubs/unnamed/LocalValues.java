package unnamed;

import java.util.Map;

/**
 * Stand-in for the UI toolkit's composition locals map: the values a host provides, by key.
 */
public final class LocalValues {
    final Map<LocalKey, Object> values;

    public LocalValues(Map<LocalKey, Object> values) {
        this.values = values;
    }
}
