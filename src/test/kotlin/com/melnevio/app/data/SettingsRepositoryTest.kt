/*
 * Checks that settings written by one SettingsRepository are read back whole by another repository
 * on the same context.
 */
package com.melnevio.app.data

import android.app.Application
import app.theme.Theme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsRepositoryTest {
    @Test
    fun changedSettingsAreKeptAndReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Several fields are set at once, so the equality below checks that each one survives the
        // write.
        val changed = Settings2(musicOn = true, effectsVolume = 0.7f, theme = Theme.NIGHT, reminderHour = 8,
            nickname = "Ann", reminderPausedUntilMs = 1_700_000_000_000L)
        // update returns the new value without using the previous settings.
        SettingsRepository(context).update { changed }
        // A second repository reads the same store, as another part of the app does.
        assertEquals(changed, SettingsRepository(context).settings.first())
    }
}
