/*
 * Runs ReminderWorker directly, without WorkManager, at chosen local hours, and checks what it
 * posts and how it updates the reminder settings. Each run shifts the default time zone so the
 * current moment falls on the wanted hour and grants the notification permission. It then writes a
 * fresh progress with the given streak and today's solves, waits until that is stored, saves the
 * settings, calls doWork and returns the settings as they stand afterwards. The zone is put back
 * after each test.
 */
package com.melnevio.app.notify

import android.Manifest
import android.app.NotificationManager
import androidx.work.ListenableWorker
import android.content.Context
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import app.schedule.ReminderHours
import com.melnevio.app.App
import com.melnevio.app.data.Settings2
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app's container, whose progress store and settings repository each run prepares.
     */
    private val container = App.from(app)
    private val defaultZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    /** Runs the worker at [localHour] (device time) with the given settings and today's progress. */
    private fun run(localHour: Int, settings: Settings2, streak: Int = 0, solvedToday: Boolean = false): Settings2 = runBlocking {
        val utcHour = ZonedDateTime.now(ZoneOffset.UTC).hour
        // The offset is localHour minus utcHour, wrapped into −11..+12. For local 12 at 20 UTC:
        // floorMod(3, 24) − 11 = −8, and 20 − 8 = 12.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(localHour - utcHour + 11, 24) - 11)))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val store = container.progressStore
        // Waits up to 5 s for the store's first load.
        withTimeout(5_000) { while (store.state.value == null) delay(10) }
        val zone = TimeZone.getDefault().toZoneId().id
        val now = System.currentTimeMillis()
        // A fresh progress for this zone with only the streak and today's solves replaced; one
        // qualifying id marks today as solved.
        val day = com.melnevio.core.progress.ProgressEngine.create("test", zone, now).let {
            it.copy(streak = it.streak.copy(current = streak),
                today = it.today.copy(qualifyingIds = if (solvedToday) listOf("l001") else emptyList()))
        }
        store.set { day }
        // Waits until the written snapshot holds both the streak and today, so the worker runs on
        // stored progress.
        withTimeout(5_000) { while (store.readSnapshot()?.streak?.current != streak || store.readSnapshot()?.today != day.today) delay(10) }
        container.settingsRepository.update { settings }
        val result = ReminderWorker(app, parameters()).doWork()
        assertEquals(ListenableWorker.Result.success(), result)
        // Returns the settings as they are after doWork, including any counter or pause it saved.
        container.settingsRepository.settings.first()
    }

    /** The parameters WorkManager hands a worker; this one reads none of them. */
    private fun parameters(): WorkerParameters {
        // The constructor requires an executor; doWork itself is called directly on the test
        // thread.
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                // Returns null for every worker name.
                override fun createWorker(c: Context, name: String, p: WorkerParameters) = null
            },
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
    }

    /**
     * Null when nothing was posted under this id.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(960)

    @Test
    fun aReminderWithTheStreakIsPostedWhenTodayIsNotSolved() {
        val after = run(12, Settings2(reminderOn = true), streak = 5)
        val n = posted()!!
        // The text carries the streak count given to run.
        assertEquals("5-day streak. Keep it going!", n.extras.getCharSequence("android.text").toString())
        assertEquals("daily_reminder", n.channelId)
        // A tap opens the launcher activity marked as coming from the reminder (AppStartTest records it).
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(com.melnevio.app.MainActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("from_reminder", false))
        // reminderIgnored stands at 1 after this posted reminder.
        assertEquals(1, after.reminderIgnored)
    }

    @Test
    fun everyHourTheSettingsOfferGetsItsReminder() {
        for (hour in ReminderHours.RANGE) {
            // Clears the previous hour's notification, so each check sees only this hour's.
            app.getSystemService(NotificationManager::class.java)!!.cancelAll()
            // reminderHour matches the clock hour, so each hour the settings offer is tried as
            // due.
            run(hour, Settings2(reminderOn = true, reminderHour = hour))
            assertNotNull("$hour:00", posted())
        }
    }

    @Test
    fun nothingIsPostedWhenOffQuietOrAlreadySolved() {
        run(12, Settings2(reminderOn = false))
        run(23, Settings2(reminderOn = true))
        // Three runs in one test: reminder off, reminder on at 23, and today already solved with a
        // streak.
        run(12, Settings2(reminderOn = true), streak = 5, solvedToday = true)
        assertNull(posted())
    }

    @Test
    fun threeIgnoredRemindersPauseThemForAWeek() {
        val before = System.currentTimeMillis()
        // Starts with three ignored reminders; this run posts nothing.
        val after = run(12, Settings2(reminderOn = true, reminderIgnored = 3))
        assertNull(posted())
        assertEquals(0, after.reminderIgnored)
        // The pause is at least 7 × 86,400,000 = 604,800,000 ms from before the run.
        assertTrue(after.reminderPausedUntilMs >= before + 7 * 86_400_000L)
        // Running again with the saved settings still posts nothing while the pause lasts.
        run(12, after)
        assertNull(posted())
    }
}
