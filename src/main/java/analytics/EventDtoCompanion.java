/*
 * Returns the single shared serializer instance for EventDto.
 */
package analytics;

import kotlinx.serialization.KSerializer;

public final class EventDtoCompanion {
    public final KSerializer<EventDto> serializer() {
        return EventDtoSerializer.instance;
    }
}
