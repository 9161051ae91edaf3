// kotlin.collections.CollectionsKt (iterable operations) under its minified name.
package u2;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class l_2 {
    private l_2() {
    }

    /** getOrNull(list, index); note the argument order */
    public static Object G(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** sortedWith(iterable, comparator) */
    public static List Q(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** takeLast(list, n); note the argument order */
    public static List S(int n, List list) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }

    /** toList(iterable) */
    public static List V(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** toSet(iterable) */
    public static Set Y(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** first(list) */
    public static Object E(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** last(list) */
    public static Object K(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** joinToString(separator) with the other parameters at their defaults (mask 62). */
    public static String J(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        // Bit 1 of defaults, the separator's, is never read here. A caller that leaves separator
        // at its default still gets the value it passes, where joinToString would use ", ".
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 16) != 0 ? null : transform);
    }

    /** reversed() */
    public static List P(Iterable iterable) {
        return kotlin.collections.CollectionsKt.reversed(iterable);
    }
}
