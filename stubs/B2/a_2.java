// Stands for kotlin.internal.PlatformImplementations.ReflectThrowable (minified): a is
// Throwable.addSuppressed(Throwable) looked up by reflection, or null where it is missing.
package B2;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = addSuppressed();

    private a_2() {
    }

    private static Method addSuppressed() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
