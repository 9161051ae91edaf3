// kotlin.collections.CollectionsKt (addAll) under its minified name; note the argument order.
package u2;

import java.util.Collection;

public final class r_2 {
    private r_2() {
    }

    /** target.addAll(elements) */
    public static <T> boolean z(Iterable<? extends T> elements, Collection<? super T> target) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
