// The iterator of kotlin.sequences.FilteringSequence under an invented name.
package sequences;

import java.util.Iterator;

/**
 * Delegates to one iterator of the sequence.
 */
public final class FilteredIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public FilteredIterator(FilteredSequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
