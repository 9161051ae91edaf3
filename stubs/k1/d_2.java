// An R8-merged facade of small library functions, under its minified name. Members by origin:
// b = kotlin compareValues for ints (Intrinsics.compare). (Compose members are added by their users.)
package k1;

public final class d_2 {
    private d_2() {
    }

    /** Intrinsics.compare(a, b) */
    public static int b(int a, int b) {
        return Integer.compare(a, b);
    }
}
