// kotlin.enums.EnumEntriesList under an invented name: the read-only list of an enum's constants,
// usable as either entries type the Java enums declare (enums.EntryList, enums.EnumEntries).
package enums;

import java.util.AbstractList;
import java.util.RandomAccess;

public class EnumEntryList<E> extends AbstractList<E> implements EntryList<E>, EnumEntries<E>, RandomAccess {
    private final E[] entries;

    public EnumEntryList(E[] entries) {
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
