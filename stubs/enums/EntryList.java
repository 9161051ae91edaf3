// kotlin.enums.EnumEntries under an invented name (the type Family and Experience give their
// entries): a read-only list of an enum's constants.
package enums;

public interface EntryList<E> extends java.util.List<E> {
}
