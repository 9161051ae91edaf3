package settings

import app.navigation.AppContainer
import com.melnevio.core.progress.ProgressEngine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the chosen daily goal (puzzles a day) in the progress. */
class SetRounds(
    private val container: AppContainer,
    private val goal: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.progressStore.set { ProgressEngine.setDailyGoal(it, goal) }
    }
}
