package analytics;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One app session's timing, sent with each batch under the serial name SessionDto
 * (SessionDtoSerializer). exitScreen is optional.
 */
public final class SessionTiming {
    public final String sessionId;
    public final long startTs;
    public final long endTs;
    public final long durationMs;
    public final String exitScreen;

    /**
     * Decoding constructor. The seen bits come from SessionDtoSerializer.deserialize; sessionId,
     * startTs, endTs and durationMs are required.
     */
    public SessionTiming(int seen, String sessionId, long startTs, long endTs, long durationMs, String exitScreen) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SessionDtoSerializer.instance.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.startTs = startTs;
        this.endTs = endTs;
        this.durationMs = durationMs;
        this.exitScreen = exitScreen;
    }

    public SessionTiming(String sessionId, long startTs, long endTs, long durationMs) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.startTs = startTs;
        this.endTs = endTs;
        this.durationMs = durationMs;
        this.exitScreen = null;
    }
}
