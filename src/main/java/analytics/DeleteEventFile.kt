/*
 * Deletes the event queue file under the client's buffer lock, so it cannot cut into an append or
 * upload that holds that lock.
 */
package analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class DeleteEventFile(private val owner: AnalyticsClient, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = owner
        client.buffer.withLock { client.queueFile.delete() }
    }
}
