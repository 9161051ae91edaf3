// kotlin.collections.EmptyList under an invented name: INSTANCE is the real empty list.
package u2;

public final class EmptyList {
    private EmptyList() {
    }

    @SuppressWarnings("rawtypes")
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
