package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Stand-in for the Kotlin runtime's internal empty collections; hands on to Kotlin's emptyMap().
 */
public final class EmptyCollections {
    public static final Map<Object, Object> EMPTY_MAP = MapsKt.emptyMap();

    private EmptyCollections() {
    }
}
