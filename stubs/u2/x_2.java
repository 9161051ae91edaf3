// kotlin.collections.IntIterator under its minified name: a() is nextInt().
package u2;

import java.util.Iterator;

public abstract class x_2 implements Iterator<Integer> {
    public abstract int a();

    @Override
    public final Integer next() {
        return a();
    }
}
