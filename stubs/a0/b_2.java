// Stands for androidx.compose.ui.geometry.Offset (minified): the boxed class (field a = packedValue, also
// geometry.PointerOffset.packed)
// and its static functions on packed longs.
package a0;

public final class b_2 extends geometry.PointerOffset {
    public final long a;

    public b_2(long packedValue) {
        super(packedValue);
        this.a = packedValue;
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** x */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** y */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    /** plus */
    public static long g(long a, long b) {
        return of(d(a) + d(b), e(a) + e(b));
    }

    /** minus */
    public static long f(long a, long b) {
        return of(d(a) - d(b), e(a) - e(b));
    }

    /** times */
    public static long h(long offset, float factor) {
        return of(d(offset) * factor, e(offset) * factor);
    }

    /** factor * offset */
    public static long h(float factor, long offset) {
        return h(offset, factor);
    }

    /** equals of two packed values */
    public static boolean b(long a, long b) {
        return a == b;
    }

    /** toString */
    public static String i(long offset) {
        return offset == 0x7fc000007fc00000L ? "Offset.Unspecified"
                : String.format(java.util.Locale.ROOT, "Offset(%.1f, %.1f)", d(offset), e(offset));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
