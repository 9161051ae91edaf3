// Stands for androidx.compose.ui.geometry.Size (minified): static functions on packed longs.
package a0;

public final class e_2 {
    private e_2() {
    }

    /** equals of two packed values */
    public static boolean a(long a, long b) {
        return a == b;
    }

    /** minDimension */
    public static float c(long size) {
        return Math.min(Math.abs(b_2.d(size)), Math.abs(b_2.e(size)));
    }

    /** width */
    public static float d(long size) {
        return b_2.d(size);
    }
}
