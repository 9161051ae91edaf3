/*
 * Drives the real app's activity under Robolectric and follows the app's music player through it:
 * with music switched on it plays in the foreground, pauses when the activity is paused and
 * stopped, plays again after restart and resume, and stops when the music setting is turned off.
 * Settings writes and the player's reactions land asynchronously, so each step waits on the shadow
 * player's real playing state.
 */
package app.navigation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.await
import app.startApp
import com.melnevio.app.MelneVioApp
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The app going to the background and coming back, as the process lifecycle reports it (AppStartTest: the upload). */
@RunWith(RobolectricTestRunner::class)
class AudioLifecycleObserverTest {
    /** Only to drive time by hand: the play tab's mascot animates without end. */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<MelneVioApp>()

    @Test
    fun backgroundPausesMusicForegroundResumesItMusicOffStopsIt() {
        rule.mainClock.autoAdvance = false
        // Every data source reports a two-second clip with no preparation delay, so the shadow
        // player can prepare and start it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) }
        val music = app.container.musicPlayer
        runBlocking { app.container.settingsRepository.update { it.copy(musicOn = true) } }
        // The settings write is asynchronous, so the player's own flag is awaited before the app
        // starts.
        rule.await(what = "music on") { music.musicEnabled }

        val activity = rule.startApp()
        rule.await(what = "music playing") { music.current?.let { shadowOf(it).isReallyPlaying } == true }
        // Pausing and then stopping the activity puts the app in the background; the same player
        // object must then be paused, not released.
        activity.pause().stop()
        rule.await(what = "music paused") { !shadowOf(music.current!!).isReallyPlaying }

        activity.restart().resume()
        rule.await(what = "music playing again") { shadowOf(music.current!!).isReallyPlaying }
        runBlocking { app.container.settingsRepository.update { it.copy(musicOn = false) } }
        // Turning music off while in the foreground must stop the player even though the app stays
        // visible.
        rule.await(what = "music switched off") { !shadowOf(music.current!!).isReallyPlaying }
    }
}
