// kotlin.enums.EnumEntriesList under its minified name: the EnumEntries list over values().
package A2;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class b_2<E> extends AbstractList<E> implements a_2<E>, RandomAccess {
    private final E[] entries;

    public b_2(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
