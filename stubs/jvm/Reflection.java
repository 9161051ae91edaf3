// kotlin.jvm.internal.Reflection under an invented name.
package jvm;

public final class Reflection {
    private Reflection() {
    }

    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
