// kotlin.collections.IntIterator under an invented name: an Iterator<Integer> read through nextInt().
package collections;

import java.util.Iterator;

public abstract class IntIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
