// kotlin.collections.EmptyMap under an invented name: INSTANCE is the real empty map.
package u2;

public final class EmptyMap {
    private EmptyMap() {
    }

    @SuppressWarnings("rawtypes")
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
