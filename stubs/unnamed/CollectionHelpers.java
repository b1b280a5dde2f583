package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's firstOrNull under the name the activity calls.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> T firstOrNull(List<T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
