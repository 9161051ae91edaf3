package analytics

import kotlinx.coroutines.sync.withLock

internal class DeleteEventFile(private val owner: AnalyticsClient) {
    suspend operator fun invoke() {
        val client = owner
        // The lock keeps the delete from interleaving with an append or an upload rewrite.
        client.buffer.withLock { client.queueFile.delete() }
    }
}
