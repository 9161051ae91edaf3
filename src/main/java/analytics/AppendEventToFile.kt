/*
 * Appends one event as a JSON line to the client's queue file, holding the buffer lock so it does
 * not interleave with the delete and upload steps that take the same lock.
 */
package analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class AppendEventToFile(private val store: AnalyticsClient, private val entry: EventDto, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cfg = store.queue
        // Comparing with true means both a null and a false result skip the append.
        if (cfg.invoke() != true) return
        val client = store
        client.buffer.withLock {
            // Stop queueing once the file reaches 512 KiB
            if (client.queueFile.length() >= 524_288L) return
            val line = client.writer.encodeToString(EventDto.Companion.serializer(), entry) + "\n"
            client.queueFile.appendText(line)
        }
    }
}
