package analytics;

import serialization.Serializer;

public final class SessionDtoCompanion {
    /**
     * Always returns the shared serializer, which produces SessionTiming values.
     */
    public final Serializer serializer() {
        return SessionDtoSerializer.instance;
    }
}
