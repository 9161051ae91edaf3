/*
 * One-argument function that calls list.get at the Number index it is given, so an index outside
 * the list throws IndexOutOfBoundsException.
 */
package app.avatar;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class IndexLambda extends Lambda implements Function1 {
    /**
     * Only selects a switch branch, and every value, including those outside 0 to 4, runs the same
     * lookup. The Lambda arity passed to super is 1 whatever this field holds.
     */
    public final int arity;
    public final List list;

    // Reads the item at the given index; the result is always null
    @Override
    public final Object invoke(Object obj) {
        switch (arity) {
            case 0:
                // An argument that is not a Number fails with ClassCastException before the list
                // is read.
                list.get(((Number) obj).intValue());
                return null;
            case 1:
                list.get(((Number) obj).intValue());
                return null;
            case 2:
                list.get(((Number) obj).intValue());
                return null;
            case 3:
                list.get(((Number) obj).intValue());
                return null;
            case 4:
                list.get(((Number) obj).intValue());
                return null;
            default:
                list.get(((Number) obj).intValue());
                return null;
        }
    }

    public IndexLambda(int i, List list) {
        super(1);
        this.arity = i;
        this.list = list;
    }
}
