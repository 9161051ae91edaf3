/*
 * Drives SettingChangeHandler, which turns a numbered settings control and its new value into a
 * write to the persistent settings store. The stored Settings2 is then compared with the expected
 * copy. Writes land asynchronously, so each check polls the store for up to 30 seconds. A second
 * constructor, taking the container first, handles the analytics switch: turning it off must
 * delete the queued events file and keep later events from writing one.
 */
package app.navigation

import androidx.test.core.app.ApplicationProvider
import com.melnevio.app.MelneVioApp
import com.melnevio.app.data.Settings2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each switch and slider of the settings screen (by its id) writes its own setting and no other. */
@RunWith(RobolectricTestRunner::class)
class SettingChangeHandlerTest {
    private val container = ApplicationProvider.getApplicationContext<MelneVioApp>().container

    private fun settings() = runBlocking { container.settingsRepository.settings.first() }

    @Test
    fun eachIdWritesItsOwnSetting() {
        // Unconfined starts the handler's launched write on the calling thread, up to its first
        // suspension.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Each case holds a control id, the value it receives and the change it must make; id 1
        // also marks soundAsked.
        val cases = listOf<Triple<Int, Any, (Settings2) -> Settings2>>(
            Triple(1, true) { it.copy(musicOn = true, soundAsked = true) },
            Triple(14, 0.5f) { it.copy(musicVolume = 0.5f) },
            Triple(2, false) { it.copy(effectsOn = false) },
            Triple(3, 0.25f) { it.copy(effectsVolume = 0.25f) },
            Triple(4, false) { it.copy(vibration = false) },
            Triple(7, false) { it.copy(autoNext = false) },
            Triple(8, false) { it.copy(showTargets = false) },
            Triple(9, true) { it.copy(fixedWhiteBottom = true) },
            Triple(10, true) { it.copy(reducedMotion = true) },
            Triple(12, 9) { it.copy(reminderHour = 9) },
        )
        for ((id, value, change) in cases) {
            // Expected is read from the store before the write, so each case builds on what the
            // earlier cases left and only the named fields may differ.
            val expected = change(settings())
            SettingChangeHandler(scope, container, id).f(value)
            val end = System.currentTimeMillis() + 30_000
            while (settings() != expected && System.currentTimeMillis() < end) Thread.sleep(20)
            assertEquals("id $id", expected, settings())
        }
    }

    @Test
    fun analyticsOffDropsTheQueueAndRecordsNothingMore() {
        val analytics = container.analytics
        // join waits until the event is queued, so the queue file exists before analytics is
        // switched off.
        runBlocking { analytics.trackEvent("session_start", emptyMap()).join() }
        SettingChangeHandler(container, CoroutineScope(Dispatchers.Unconfined)).f(false)
        val end = System.currentTimeMillis() + 30_000
        // Waits for both the setting and the file deletion, which may land at different times.
        while ((settings().analyticsOn || analytics.queueFile.exists()) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertFalse(analytics.queueFile.exists())
        runBlocking { analytics.trackEvent("hint_used", emptyMap()).join() }
        // With analytics off, a new event must not recreate the queue file.
        assertFalse(analytics.queueFile.exists())
        runBlocking { container.settingsRepository.update { it.copy(analyticsOn = true) } } // the store outlives the test
    }
}
