// kotlin.collections.ArraysKt (asList) under its minified name.
package u2;

import java.util.List;

/**
 * Forwards to kotlin's asList; w always throws.
 */
public final class m_2 {
    private m_2() {
    }

    /** asList(array) */
    @SafeVarargs
    public static <T> List<T> t(T... array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** throwIndexOverflow() */
    public static void w() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
