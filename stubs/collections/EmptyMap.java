// kotlin.collections.EmptyMap under an invented name: d = the empty map.
package collections;

import java.util.Map;

public final class EmptyMap {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
