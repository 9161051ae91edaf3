package app

import com.melnevio.app.MainActivity
import com.melnevio.app.MelneVioApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Launched by MainActivity on every resume: the player is back, so the day is checked in (a missed
 * day shows at once) and the reminders the player ignored are forgiven.
 */
class ResumeWork(activity: MainActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by suspendBlock({
        val container = (activity.application as MelneVioApp).container
        container.syncProgress()
        if (container.settingsRepository.settings.first().reminderIgnored > 0) {
            container.settingsRepository.update { it.copy(reminderIgnored = 0) }
        }
    })
