// kotlin.collections.CollectionsKt under an invented name, with the members the review code calls:
// R = take, last, lastOrNull, G(index, list) = getOrNull (note the argument order).
package collections;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** take(iterable, n) */
    public static <T> List<T> R(Iterable<T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static <T> T last(List<T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static <T> T lastOrNull(List<T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /** getOrNull(list, index) */
    public static <T> T G(int index, List<T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
