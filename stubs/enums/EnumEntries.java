// kotlin.enums.EnumEntries under an invented name (the type WalkResult gives its entries).
package enums;

public interface EnumEntries<E> extends java.util.List<E> {
}
