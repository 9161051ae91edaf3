// kotlin.enums.EnumEntries under its minified name: the read-only list of an enum's constants.
package A2;

import java.util.List;

public interface a_2<E> extends List<E> {
}
