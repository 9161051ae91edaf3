// kotlin.collections.IndexingIterator under an invented name: the iterator of withIndex(), which
// wraps iterator and hands out its elements as collections.IndexedValue.
package runtime;

import java.util.Iterator;

import collections.IndexedValue;

public final class IndexingIterator implements Iterator<IndexedValue> {
    public final Iterator<?> iterator;
    private int index;

    public IndexingIterator(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public IndexedValue next() {
        return new IndexedValue(index++, iterator.next());
    }
}
