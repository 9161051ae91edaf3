// kotlin.collections.builders.ListBuilder under its minified name (buildList's list; k2.c_2.g
// is its build()).
package v2;

import java.util.ArrayList;

public final class b_2<E> extends ArrayList<E> {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }
}
