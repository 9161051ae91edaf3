// foundation's LazyGridMeasureResult (minified), as the field the copied library code reads: l = the
// visible items (w.p_2).
package w;

public class o_2 {
    public Object l;
}
