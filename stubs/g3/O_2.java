// kotlinx.serialization.internal.EnumsKt under its minified name: d(name, values) is
// createSimpleEnumSerializer.
package g3;

import kotlinx.serialization.KSerializer;

public final class O_2 {
    private O_2() {
    }

    public static <T extends Enum<T>> KSerializer<T> d(String serialName, T[] values) {
        return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(serialName, values);
    }
}
