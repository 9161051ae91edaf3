// kotlinx.serialization.internal.EnumsKt under its minified name: d(name, values) is
// createSimpleEnumSerializer, handed on as a c3.a_2 (the KSerializer copy in src/main/java/c3).
package g3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class O_2 {
    private O_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> c3.a_2 d(String serialName, T[] values) {
        KSerializer real = kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(serialName, values);
        return new c3.a_2() {
            @Override
            public SerialDescriptor getDescriptor() {
                return real.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                real.serialize(encoder, value);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return real.deserialize(decoder);
            }
        };
    }
}
