// kotlin.collections.CollectionsKt (listOf family) under its minified name.
package u2;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> o(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(vararg elements) */
    @SafeVarargs
    public static <T> List<T> z(T... elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }
}
