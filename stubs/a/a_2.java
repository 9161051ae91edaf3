// An R8-merged facade of small library functions, under its minified name. Members by origin:
// u = kotlin RangesKt.coerceIn(long, min, max). (Other members are added by their users.)
package a;

public final class a_2 {
    private a_2() {
    }

    /** coerceIn(value, minimum, maximum) */
    public static long u(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
