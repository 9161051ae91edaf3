// kotlin.collections.MapsKt__MapsJVMKt under an invented name.
package collections;

public final class MapHelpers {
    private MapHelpers() {
    }

    /** mapCapacity(expectedSize) */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
