// kotlin.enums.EnumEntriesList under its minified name: enums.EnumEntryList, the EnumEntries list over values().
package A2;

public final class b_2<E> extends enums.EnumEntryList<E> implements a_2<E> {
    public b_2(E[] entries) {
        super(entries);
    }
}
