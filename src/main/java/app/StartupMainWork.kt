package app

import app.audio.applyAudioSettings
import app.audio.applyEquippedAudio
import app.navigation.AppContainer
import app.navigation.ReminderScheduler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launched by MelneVioApp on the main thread: the settings reach the audio objects and the reminder
 * schedule whenever they change, and the equipped sound pack and music follow the progress.
 */
class StartupMainWork(container: AppContainer, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by suspendBlock({
        val settings = container.settingsRepository.settings
        launch {
            settings.collect {
                applyAudioSettings(it, container.soundEffects, container.musicPlayer)
            }
        }
        launch {
            settings.distinctUntilChanged { a, b ->
                a.reminderOn == b.reminderOn && a.reminderHour == b.reminderHour && a.reminderMinute == b.reminderMinute
            }.collect { withContext(Dispatchers.Default) { ReminderScheduler(it, container, null).invokeSuspend(Unit) } }
        }
        container.progressStore.state.filterNotNull().map { it.inventory.equipped }.distinctUntilChanged()
            .collect { applyEquippedAudio(it, container.soundEffects, container.musicPlayer) }
    })
