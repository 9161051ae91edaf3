package analytics

import kotlinx.coroutines.sync.withLock

internal class AppendEventToFile(private val store: AnalyticsClient, private val entry: EventDto) {
    suspend operator fun invoke() {
        val cfg = store.store
        if (!cfg.isEnabled()) return
        val client = store
        client.buffer.withLock {
            // Stop queueing once the file reaches 512 KiB
            if (client.queueFile.length() >= 524_288L) return
            // One JSON object per line, matching the line-by-line parse on upload.
            val line = client.writer.encodeToString(EventDto.serializer(), entry) + "\n"
            client.queueFile.appendText(line)
        }
    }
}
