// kotlin.collections.CollectionsKt__IterablesKt under an invented name.
package collections;

public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** collectionSizeOrDefault: the size of a Collection, else the given default */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
