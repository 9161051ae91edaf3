/*
 * Returns the single shared serializer, which handles SessionTiming.
 */
package analytics;

import kotlinx.serialization.KSerializer;

public final class SessionDtoCompanion {
    public final KSerializer serializer() {
        return SessionDtoSerializer.instance;
    }
}
