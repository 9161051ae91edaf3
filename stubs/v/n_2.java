// foundation's LazyListMeasuredItem (minified), as the field the copied library code reads: j = its
// size on the main axis.
package v;

public class n_2 {
    public int j;
}
