// kotlin.enums.EnumEntriesKt (R8-merged facade) under its minified name: I(values) = enumEntries.
package K1;

public final class w_2 {
    private w_2() {
    }

    /** Size(width, height), packed (ui-geometry) */
    public static long f(float width, float height) {
        return a0.b_2.of(width, height);
    }

    /** enumEntries(values()): the entries list (A2.a_2) over the constants */
    public static <E> A2.a_2<E> I(E[] values) {
        return new A2.b_2<>(values);
    }
}
