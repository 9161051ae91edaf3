package app.navigation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SettingChangeHandler case 0 (a refused notification permission): the reminder is switched off
 * again, since it could not be shown.
 */
class FeedbackMessage(private val container: AppContainer, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.settingsRepository.update { it.copy(reminderOn = false) }
    }
}
