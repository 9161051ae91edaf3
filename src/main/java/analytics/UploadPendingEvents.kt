package analytics

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class UploadPendingEvents(private val store: AnalyticsClient, private val sessionStart: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = store
        if (client.queue.invoke() != true) {
            client.buffer.withLock { client.queueFile.delete() }
            return
        }
        // The POST runs under the lock, so the file cannot change between the read and the
        // rewrite.
        client.buffer.withLock {
            // A missing or empty file produces no events, so the return below skips the POST.
            val lines = if (client.queueFile.exists()) client.queueFile.readLines() else emptyList()
            val nonBlank = lines.filter { it.isNotBlank() }
            val events = ArrayList<EventDto>()
            val examined = minOf(400, nonBlank.size)
            // At most 400 queued lines go into one batch; unparsable lines are skipped
            for (line in nonBlank.take(examined)) {
                val entry = runCatching { client.writer.decodeFromString(EventDto.Companion.serializer(), line) }.getOrNull()
                if (entry != null) events.add(entry)
            }
            if (events.isEmpty()) {
                // Lines that can't be read are dropped, so they never hold the queue up.
                if (examined > 0) client.queueFile.writeText(nonBlank.drop(examined).joinToString("") { "$it\n" })
                return
            }
            val sessions = ArrayList<SessionTiming>()
            // A start of 0 or less sends the batch with no session timing.
            if (sessionStart > 0) {
                val end = System.currentTimeMillis()
                sessions.add(SessionTiming(client.SESSION_ID, sessionStart, end, end - sessionStart))
            }
            val id = client.loadOrCreateInstallId()
            val batch = EventBatch(id, Locale.getDefault().toLanguageTag(), sessions, events)
            val status = client.platform.postBatch(client.writer.encodeToString(EventBatch.serializer(), batch), id)
            val isOk = status in AnalyticsClient.SUCCESS_RANGE
            val isClientError = status in AnalyticsClient.CLIENT_ERROR_RANGE

            // Sent lines are dropped when the server accepted them or rejected them for good;
            // otherwise (including 429) the file is kept for a later retry
            if (isOk || (isClientError && status != 429)) {
                // With 450 parsable lines, 400 are posted and 50 are written back. Blank lines are
                // dropped.
                client.queueFile.writeText(nonBlank.drop(examined).joinToString("") { "$it\n" })
            }
        }
    }
}
