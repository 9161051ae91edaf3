// kotlin.sequences.FilteringSequence under an invented name: the elements of a sequence for which
// the predicate gives sendWhen (filter when true, filterNot when false).
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilteredSequence implements Sequence<Object> {
    private final Sequence<Object> filtered;

    @SuppressWarnings("unchecked")
    public FilteredSequence(Sequence<?> sequence, boolean sendWhen, Function1 predicate) {
        this.filtered = sendWhen ? SequencesKt.filter((Sequence<Object>) sequence, predicate)
                : SequencesKt.filterNot((Sequence<Object>) sequence, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
