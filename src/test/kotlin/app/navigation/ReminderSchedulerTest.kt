package app.navigation

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.melnevio.app.App
import com.melnevio.app.data.Settings2
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReminderSchedulerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun schedule(settings: Settings2) {
        ReminderScheduler(settings, App.from(app), null).invokeSuspend(kotlin.Unit)
    }

    private fun daily(state: WorkInfo.State): WorkInfo = runBlocking {
        withTimeout(10_000) {
            var info: WorkInfo? = null
            while (info?.state != state) {
                info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_reminder").get().singleOrNull()
                if (info?.state != state) delay(20)
            }
            info!!
        }
    }

    @Test
    fun turningRemindersOnSchedulesTheDailyWorkAndOffCancelsIt() {
        schedule(Settings2(reminderOn = true, reminderHour = 19))
        val info = daily(WorkInfo.State.ENQUEUED)
        assertEquals(86_400_000L, info.periodicityInfo!!.repeatIntervalMillis)
        assertTrue(info.initialDelayMillis in 1..86_400_000L)
        schedule(Settings2(reminderOn = false))
        daily(WorkInfo.State.CANCELLED)
    }
}
