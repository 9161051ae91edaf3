// Stands for R8's hash-combining outlines (readable name): (hash + value.hashCode()) * factor.
// Other members (addBoolean, addInt, ..., restore) are added by their users.
package app.util;

public final class Hashing {
    private Hashing() {
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineObject(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** The finally of withTransform: restores the canvas and the size saved before (C.e_2.u). */
    public static void restore(S1.s_2 context, long size) {
        C.e_2.u(context, size);
    }
}
