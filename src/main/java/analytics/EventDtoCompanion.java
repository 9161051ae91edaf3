package analytics;

import serialization.Serializer;

public final class EventDtoCompanion {
    /**
     * Always returns the shared EventDtoSerializer instance.
     */
    public final Serializer serializer() {
        return EventDtoSerializer.instance;
    }
}
