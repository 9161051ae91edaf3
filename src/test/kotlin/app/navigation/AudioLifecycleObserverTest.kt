package app.navigation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import analytics.EventUploader
import app.await
import com.melnevio.app.MainActivity
import com.melnevio.app.MelneVioApp
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stats.StatsCollector

/** The app going to the background and coming back, as the process lifecycle reports it. */
@RunWith(RobolectricTestRunner::class)
class AudioLifecycleObserverTest {
    /** Only to drive time by hand: the play tab's mascot animates without end. */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<MelneVioApp>()
    private val collector = StatsCollector(Files.createTempDirectory("collector").toFile())

    private val endpoint = EventUploader.endpoint

    @After
    fun tearDown() {
        collector.close()
        EventUploader.endpoint = endpoint
    }

    @Test
    fun backgroundPausesMusicAndUploadsThePuzzleEventsForegroundResumesItMusicOffStopsIt() {
        rule.mainClock.autoAdvance = false
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) }
        EventUploader.endpoint = collector.url()
        // What Android does at the start of the process: the manifest's startup provider runs.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.melnevio.app.androidx-startup")
        val music = app.container.musicPlayer
        runBlocking { app.container.settingsRepository.update { it.copy(musicOn = true, analyticsOn = true) } }
        rule.await(what = "music on") { music.musicEnabled }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.await(what = "music playing") { music.current?.let { shadowOf(it).isReallyPlaying } == true }
        // The play tab shows its first puzzle: its impression and attempt are queued.
        val queue = app.container.analytics.queueFile
        rule.await(what = "the puzzle's events queued") { queue.exists() && queue.readText().contains("attempt_start") }

        // Only this app's batches: the process lifecycle outlives the apps of earlier tests.
        val installId = app.container.analytics.loadOrCreateInstallId()
        fun batches() = collector.batches().filter { it.contains(installId) }
        activity.pause().stop()
        rule.await(what = "the batch") { batches().isNotEmpty() }
        assertFalse(shadowOf(music.current!!).isReallyPlaying)
        val batch = batches().single()
        for (event in listOf("session_start", "puzzle_impression", "attempt_start")) assertTrue(event, batch.contains("\"$event\""))
        rule.await(what = "queue emptied") { queue.readText().isEmpty() }

        activity.restart().resume()
        rule.await(what = "music playing again") { shadowOf(music.current!!).isReallyPlaying }
        runBlocking { app.container.settingsRepository.update { it.copy(musicOn = false) } }
        rule.await(what = "music switched off") { !shadowOf(music.current!!).isReallyPlaying }
    }
}
