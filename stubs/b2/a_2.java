// A constant holder of a merged library class, under its minified name: a_4 is an IntRange (0..23,
// the hours of a day) that the inlined reminder scheduling reads and does not use further.
package b2;

public final class a_2 {
    public static final N2.d_2 a_4 = new N2.d_2(0, 23, 1);

    private a_2() {
    }
}
