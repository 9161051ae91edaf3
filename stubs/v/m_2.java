// foundation's LazyListMeasureResult (minified), as the fields the copied library code reads: k = the
// visible items (v.n_2), q = the main-axis spacing.
package v;

public class m_2 {
    public Object k;
    public int q;
}
