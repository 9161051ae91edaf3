package settings

import app.navigation.AppContainer
import app.ui.LambdaSwitch
import com.melnevio.core.feed.Difficulty
import com.melnevio.core.progress.ProgressState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the chosen puzzle difficulty in the progress (LambdaSwitch kind 17 is the change). */
class SetDifficulty(
    private val container: AppContainer,
    private val difficulty: Difficulty,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        container.progressStore.set(LambdaSwitch(17, difficulty) as (ProgressState) -> ProgressState)
    }
}
