// kotlin.collections.SetsKt (R8-merged facade) under its minified name: t(element) = setOf(element).
package app.ui2;

import java.util.Set;

public final class i_2 {
    private i_2() {
    }

    /** setOf(element) */
    public static <T> Set<T> t(T element) {
        return java.util.Collections.singleton(element);
    }
}
