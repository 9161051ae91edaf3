// kotlin.collections.MapsKt under its minified name. The pairs may be t2.j_2 or kotlin.Pair.
package u2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class y_2 {
    private y_2() {
    }

    private static void put(Map<Object, Object> map, Object pair) {
        if (pair instanceof t2.j_2) {
            map.put(((t2.j_2<?, ?>) pair).d, ((t2.j_2<?, ?>) pair).e);
        } else {
            map.put(((kotlin.Pair<?, ?>) pair).getFirst(), ((kotlin.Pair<?, ?>) pair).getSecond());
        }
    }

    /** mapOf(vararg pairs): insertion-ordered, later keys win */
    public static Map x(Object... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(v(pairs.length));
        for (Object pair : pairs) {
            put(map, pair);
        }
        return map;
    }

    /** toMap(pairs) */
    public static Map A(Iterable<?> pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (Object pair : pairs) {
            put(map, pair);
        }
        return map;
    }

    /** getValue(map, key): throws NoSuchElementException for a missing key */
    public static Object u(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** mapCapacity(expectedSize) */
    public static int v(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** plus(map, other): a new map, other's entries win */
    public static LinkedHashMap y(Map map, Map other) {
        LinkedHashMap<Object, Object> result = new LinkedHashMap<>(map);
        result.putAll(other);
        return result;
    }

    /** plus(map, pair) */
    public static Map z(Map map, Object pair) {
        LinkedHashMap<Object, Object> result = new LinkedHashMap<>(map);
        put(result, pair);
        return result;
    }
}
