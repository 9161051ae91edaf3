// kotlinx.serialization.internal.EnumsKt under an invented name: forEnum(name, values) is
// createSimpleEnumSerializer, handed on as a serialization.Serializer.
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import serialization.Serializer;

/**
 * forEnum wraps createSimpleEnumSerializer's serializer, forwarding descriptor, serialize and
 * deserialize to it unchanged.
 */
public final class EnumSerializers {
    private EnumSerializers() {
    }

    public static <T extends Enum<T>> Serializer<T> forEnum(String serialName, T[] values) {
        KSerializer<T> real = kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(serialName, values);
        return new Serializer<T>() {
            @Override
            public SerialDescriptor getDescriptor() {
                return real.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, T value) {
                real.serialize(encoder, value);
            }

            @Override
            public T deserialize(Decoder decoder) {
                return real.deserialize(decoder);
            }
        };
    }
}
