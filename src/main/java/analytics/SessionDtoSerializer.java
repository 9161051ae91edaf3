/*
 * Converts SessionTiming to and from a five-element structure: a session id, start and end
 * timestamps, a duration in milliseconds and an optional exit screen. The descriptor is built once
 * and shared. deserialize gathers the elements in any order into locals plus a bitmask, and passes
 * both to the SessionTiming constructor. serialize always writes the four required elements, and
 * writes exitScreen only when it is set or the format encodes defaults.
 */
package analytics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SessionDtoSerializer implements GeneratedSerializer<SessionTiming> {
    /**
     * instance comes before the static block, so the descriptor receives an already constructed
     * serializer.
     */
    public static final SessionDtoSerializer instance = new SessionDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.melnevio.app.analytics.SessionDto", instance, 5);
        generatedDescriptor.addElement("sessionId", false);
        generatedDescriptor.addElement("startTs", false);
        generatedDescriptor.addElement("endTs", false);
        generatedDescriptor.addElement("durationMs", false);
        // Only exitScreen is marked optional; the other four elements are required.
        generatedDescriptor.addElement("exitScreen", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // exitScreen may be null in JSON, so it uses the nullable form of the string serializer;
        // the order follows indexes 0 to 4.
        KSerializer asNullable = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, longSerializer, longSerializer, longSerializer, asNullable};
    }

    @Override
    public final SessionTiming deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String sessionId = null;
        String exitScreen = null;
        long startTs = 0;
        long endTs = 0;
        long durationMs = 0;
        // Bits 1, 2, 4, 8 and 16 follow indexes 0 to 4; input carrying only sessionId and startTs
        // ends with seen equal to 3.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                sessionId = composite.decodeStringElement(descriptor2, 0);
                seen |= 1;
            } else if (index == 1) {
                startTs = composite.decodeLongElement(descriptor2, 1);
                seen |= 2;
            } else if (index == 2) {
                endTs = composite.decodeLongElement(descriptor2, 2);
                seen |= 4;
            } else if (index == 3) {
                // durationMs is read as stored; nothing here derives it from startTs and endTs.
                durationMs = composite.decodeLongElement(descriptor2, 3);
                seen |= 8;
            } else {
                // An index past 4 aborts the decode with UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                // An explicit JSON null leaves exitScreen null but still sets bit 16.
                exitScreen = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, exitScreen);
                seen |= 16;
            }
        }
        composite.endStructure(descriptor2);
        return new SessionTiming(seen, sessionId, startTs, endTs, durationMs, exitScreen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SessionTiming value) {
        SessionTiming sessionTiming = (SessionTiming) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sessionTiming, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // As with the event serializer, only the streaming JSON encoder is accepted; other
        // encoders throw ClassCastException.
        StreamingJsonEncoder jsonEncoder = (StreamingJsonEncoder) composite;
        jsonEncoder.encodeStringElement(descriptor2, 0, sessionTiming.sessionId);
        jsonEncoder.encodeLongElement(descriptor2, 1, sessionTiming.startTs);
        jsonEncoder.encodeLongElement(descriptor2, 2, sessionTiming.endTs);
        jsonEncoder.encodeLongElement(descriptor2, 3, sessionTiming.durationMs);
        // A session with no exit screen is written with four keys, unless the format encodes
        // defaults, in which case exitScreen is written as null.
        if (jsonEncoder.shouldEncodeElementDefault(descriptor2, 4) || sessionTiming.exitScreen != null) {
            jsonEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, sessionTiming.exitScreen);
        }
        composite.endStructure(descriptor2);
    }
}
