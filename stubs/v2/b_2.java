// kotlin.collections.builders.ListBuilder under its minified name (buildList's list; k2.c_2.g
// is its build()). f = isReadOnly, e = length (g(), checkIsMutable, brings it up to date), static g =
// the empty read-only list.
package v2;

import java.util.ArrayList;

public final class b_2<E> extends ArrayList<E> {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }

    public static final b_2 g = new b_2(0);

    static {
        g.f = true;
    }

    public boolean f;
    public int e;

    public void g() {
        if (f) {
            throw new UnsupportedOperationException();
        }
        e = size();
    }
}
