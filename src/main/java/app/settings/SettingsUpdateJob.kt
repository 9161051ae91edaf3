package app.settings

import app.navigation.AppContainer
import com.melnevio.app.data.Settings2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves one settings change (a Settings2 -> Settings2): the launch block of UiHelpers.launchSettingsUpdate. */
class SettingsUpdateJob(
    private val container: AppContainer,
    private val update: (Any?) -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.settingsRepository.update { update(it) as Settings2 }
    }
}
