package app.settings

import app.navigation.AppContainer
import com.melnevio.app.data.Settings2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves one settings change: the launch block of UiHelpers.launchSettingsUpdate. */
class SettingsUpdateJob(
    private val container: AppContainer,
    private val update: (Settings2) -> Settings2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.settingsRepository.update(update)
    }
}
