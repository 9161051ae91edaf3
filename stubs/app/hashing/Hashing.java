// R8 outline helpers (the data-class hash steps) under a readable name; same as C.e_2.
package app.hashing;

public final class Hashing {
    private Hashing() {
    }

    public static int addInt(int value, int acc, int factor) {
        return C.e_2.c(value, acc, factor);
    }

    public static int addBoolean(int acc, int factor, boolean value) {
        return C.e_2.f(acc, factor, value);
    }

    public static int addHash(Object value, int acc, int factor) {
        return C.e_2.g(value, acc, factor);
    }

    public static int addLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int addString(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }
}
