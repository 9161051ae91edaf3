// kotlin.collections.CollectionsKt__IterablesKt (collectionSizeOrDefault) under its minified name.
package u2;

import java.util.Collection;

public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault: the size of a Collection, else the given default. */
    /** collectionSizeOrDefault under its readable name (ReactionFactory). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return x(iterable, defaultSize);
    }

    public static int x(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
