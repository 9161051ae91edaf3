// An R8-merged facade of small library functions, under its minified name. Members by origin:
// u = kotlin RangesKt.coerceIn(long, min, max); s = coerceIn(float, min, max); S = compose rememberSaveable(inputs, saver, init). (Other members are added by their users.)
package a;

public final class a_2 {
    private a_2() {
    }

    /** coerceIn(value, minimum, maximum) for ints */
    public static int coerceIn(int value, int minimum, int maximum) {
        return value < minimum ? minimum : (value > maximum ? maximum : value);
    }

    /** coerceIn(value, minimum, maximum) for floats */
    public static float s(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(value, minimum, maximum) */
    public static long u(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Offset(x, y), packed */
    public static long c(float x, float y) {
        return a0.b_2.of(x, y);
    }

    /** lerp(start, stop, fraction) for floats */
    public static float M(float start, float stop, float fraction) {
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }

    /** IntSize.toSize(): the packed int width and height as a packed float Size */
    public static long a0(long intSize) {
        return a0.b_2.of((float) (int) (intSize >> 32), (float) (int) (intSize & 0xffffffffL));
    }

    /** rememberSaveable(inputs, saver, key = null, init) (ui); defaults bit 2 is the left-out key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object S(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, (String) null,
                (kotlin.jvm.functions.Function0<? extends Object>) init, composer, changed, defaults | 4);
    }
}
