/*
 * Holds one analytics event: a session id, a name, a timestamp and a string map of params,
 * serialized by EventDtoSerializer under the JSON names sessionId, name, ts and params. One
 * constructor builds events directly. The other takes the deserializer's bitmask of the fields it
 * read, requires the first three and falls back to an empty map for params.
 */
package analytics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.MapsKt;

import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


public final class EventDto {
    public static final EventDtoCompanion Companion = new EventDtoCompanion();
    /**
     * Only index 3, params, needs a serializer object; the String-to-String MapSerializer is built
     * on first use, and PUBLICATION mode lets racing threads compute it while all of them see one
     * stored value.
     */
    public static final Lazy[] serializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};
    public final String sessionId;
    public final String name;
    public final long timestamp;
    public final Map params;

    public EventDto(int seen, String sessionId, String name, long timestamp, Map params) {
        // sessionId, name and ts are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, EventDtoSerializer.instance.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.name = name;
        this.timestamp = timestamp;
        // Bit 8 is set only when params appeared in the input.
        if ((seen & 8) == 0) {
            this.params = MapsKt.emptyMap();
        } else {
            this.params = params;
        }
    }

    public EventDto(String sessionId, String name, long timestamp, LinkedHashMap params) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDto)) {
            return false;
        }
        EventDto eventDto = (EventDto) obj;
        if (!Intrinsics.areEqual(this.sessionId, eventDto.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, eventDto.name)) {
            return false;
        }
        if (this.timestamp != eventDto.timestamp) {
            return false;
        }
        return Intrinsics.areEqual(this.params, eventDto.params);
    }

    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier, adding the params hash last.
        int hash = ((this.sessionId.hashCode() * 31 + this.name.hashCode()) * 31 + Long.hashCode(this.timestamp)) * 31;
        return this.params.hashCode() + hash;
    }

    public final String toString() {
        return "EventDto(sessionId=" + this.sessionId + ", name=" + this.name + ", ts=" + this.timestamp + ", params=" + this.params + ")";
    }
}
