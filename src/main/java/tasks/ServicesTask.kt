package tasks

import app.navigation.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The settings screen's reset: the progress starts over from now. */
class ServicesTask(private val services: AppContainer, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        services.progressStore.reset(System.currentTimeMillis())
    }
}
