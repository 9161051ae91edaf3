/*
 * Checks that reminder settings become a unique periodic WorkManager job named daily_reminder. The
 * settings reach the job by one of two paths: they are handed straight to the scheduler, or they
 * are written to the settings store so the app schedules from there. The @Before step installs a
 * WorkManager whose work runs inline on the submitting thread, so enqueue and cancel take effect
 * without background threads. The two poll helpers then read the job's state until it matches.
 * Only the second helper also runs the main looper, which the settings path needs.
 */
package app.navigation

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Configuration
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.melnevio.app.App
import com.melnevio.app.data.Settings2
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.Manifest
import android.content.ComponentName
import android.os.Looper
import androidx.work.impl.background.systemjob.SystemJobService
import java.time.Duration
import java.time.ZonedDateTime
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReminderSchedulerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A WorkManager of this test's own (Robolectric starts no manifest providers), running its tasks at once. */
    @Before
    fun workManager() {
        val direct = java.util.concurrent.Executor { it.run() }
        // Both the configuration's executor and the task executor run each task on the thread that
        // submits it.
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, Configuration.Builder().setExecutor(direct).build(), WorkManagerTaskExecutor(direct)))
    }

    private fun schedule(settings: Settings2) {
        // Feeds the settings to the scheduler directly, with no settings store in between.
        ReminderScheduler(settings, App.from(app), null).invokeSuspend(kotlin.Unit)
    }

    private fun daily(state: WorkInfo.State): WorkInfo = runBlocking {
        withTimeout(10_000) {
            var info: WorkInfo? = null
            // Polls every 20 ms; withTimeout ends the loop after ten seconds, and delay keeps it
            // cancellable.
            while (info?.state != state) {
                info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_reminder").get().singleOrNull()
                if (info?.state != state) delay(20)
            }
            info!!
        }
    }

    /** The same, running the main looper (where the app's settings collector schedules) meanwhile. */
    private fun dailyFromSettings(state: WorkInfo.State): WorkInfo {
        // At most 5000 rounds, each advancing the main looper by 20 ms of looper time and sleeping
        // 5 ms of real time.
        repeat(5000) {
            val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_reminder").get().singleOrNull()
            if (info?.state == state) return info
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        throw AssertionError("daily_reminder never reached $state")
    }

    @Test
    fun turningRemindersOnSchedulesTheDailyWorkAndOffCancelsIt() {
        schedule(Settings2(reminderOn = true, reminderHour = 19))
        val info = daily(WorkInfo.State.ENQUEUED)
        // 86_400_000 ms is one day, so the job repeats daily and first fires within the next day.
        assertEquals(86_400_000L, info.periodicityInfo!!.repeatIntervalMillis)
        assertTrue(info.initialDelayMillis in 1..86_400_000L)
        schedule(Settings2(reminderOn = false))
        daily(WorkInfo.State.CANCELLED)
    }

    @Test
    fun remindersSwitchedInTheSettingsAreScheduledAtTheChosenHourAndCancelled() {
        val settings = App.from(app).settingsRepository
        runBlocking { settings.update { it.copy(reminderOn = true, reminderHour = 9) } }
        val info = dailyFromSettings(WorkInfo.State.ENQUEUED)
        val now = ZonedDateTime.now()
        // The next 9:00 from now: at 14:30 it is 9:00 tomorrow, 18.5 hours away; at 08:00 it is
        // 9:00 today, one hour away.
        val nine = now.withHour(9).withMinute(0).withSecond(0).withNano(0).let { if (it.isAfter(now)) it else it.plusDays(1) }
        // A minute of slack covers the time between the app computing its delay and this read of
        // the clock.
        assertEquals(Duration.between(now, nine).toMillis().toDouble(), info.initialDelayMillis.toDouble(), 60_000.0)
        // On a device JobScheduler runs it through WorkManager's job service, which the manifest must declare.
        val jobService = app.packageManager.getServiceInfo(ComponentName(app, SystemJobService::class.java), 0)
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, jobService.permission)
        // Switching reminders off through the store must cancel the same unique job.
        runBlocking { settings.update { it.copy(reminderOn = false, reminderHour = 19) } }
        dailyFromSettings(WorkInfo.State.CANCELLED)
    }
}
