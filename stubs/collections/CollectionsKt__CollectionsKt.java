// kotlin.collections.CollectionsKt__CollectionsKt under an invented name: arrayListOf(vararg).
package collections;

import java.util.ArrayList;

public final class CollectionsKt__CollectionsKt {
    private CollectionsKt__CollectionsKt() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
