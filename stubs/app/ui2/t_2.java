// kotlin.LazyKt (R8-merged facade) under its minified name: i(mode, initializer) = lazy(mode, initializer).
package app.ui2;

public final class t_2 {
    private t_2() {
    }

    /** lazy(mode, initializer) */
    public static t2.g i(t2.h_2 mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new t2.g(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }
}
