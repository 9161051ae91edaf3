/*
 * Converts EventDto to and from a four-element structure with kotlinx.serialization. The
 * descriptor is built once in the static block and serves both directions. deserialize reads the
 * elements in any order and records each one in a bitmask that the EventDto constructor checks.
 * serialize always writes the three required elements, and writes params only when it differs from
 * an empty map or the format asks for defaults.
 */
package analytics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EventDtoSerializer implements GeneratedSerializer<EventDto> {
    /**
     * instance is declared before the static block, so it already exists when it is passed to the
     * descriptor.
     */
    public static final EventDtoSerializer instance = new EventDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melnevio.app.analytics.EventDto", instance, 4);
        generatedDescriptor.addElement("sessionId", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("ts", false);
        // true marks params as optional; the other three elements are required.
        generatedDescriptor.addElement("params", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = EventDto.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches element indexes 0 to 3.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, (KSerializer) serializers[3].getValue()};
    }

    @Override
    public final EventDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] serializers = EventDto.serializers;
        String sessionId = null;
        String name = null;
        Map map = null;
        long timestamp = 0;
        int seen = 0;
        boolean decoding = true;
        // Element indexes arrive in input order, not declaration order, and -1 ends the structure;
        // with a repeated key, the later value wins for the strings and ts.
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                sessionId = composite.decodeStringElement(descriptor2, 0);
                seen |= 1;
            } else if (index == 1) {
                name = composite.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else if (index == 2) {
                timestamp = composite.decodeLongElement(descriptor2, 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    // An index past 3 fails the whole decode with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                map = (Map) composite.decodeSerializableElement(descriptor2, 3, (KSerializer) serializers[3].getValue(), map);
                seen |= 8;
            }
        }
        composite.endStructure(descriptor2);
        // The constructor, not this loop, rejects input that lacks sessionId, name or ts.
        return new EventDto(seen, sessionId, name, timestamp, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, EventDto value) {
        EventDto eventDto = (EventDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(eventDto, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Because of this cast, the serializer works only with the streaming JSON encoder; any
        // other encoder throws ClassCastException here.
        StreamingJsonEncoder jsonEncoder = (StreamingJsonEncoder) composite;
        jsonEncoder.encodeStringElement(descriptor2, 0, eventDto.sessionId);
        jsonEncoder.encodeStringElement(descriptor2, 1, eventDto.name);
        jsonEncoder.encodeLongElement(descriptor2, 2, eventDto.timestamp);
        // With default settings an event with no params is written without a params key, and
        // reading it back restores the empty map.
        if (jsonEncoder.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(eventDto.params, MapsKt.emptyMap())) {
            jsonEncoder.encodeSerializableElement(descriptor2, 3, (KSerializer) EventDto.serializers[3].getValue(), eventDto.params);
        }
        composite.endStructure(descriptor2);
    }
}
