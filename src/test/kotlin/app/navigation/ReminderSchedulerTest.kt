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
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, Configuration.Builder().setExecutor(direct).build(), WorkManagerTaskExecutor(direct)))
    }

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
