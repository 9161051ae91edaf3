// kotlin.collections.CollectionsKt (listOf) under an invented name.
package collections;

import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
