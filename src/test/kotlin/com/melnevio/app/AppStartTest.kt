package com.melnevio.app

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import analytics.EventUploader
import app.await
import app.awaitText
import app.picture
import app.startProviders
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import stats.StatsCollector

/**
 * Starts the program the way Android does: the manifest's Application (Robolectric creates it),
 * its content providers, then the launcher activity that the manifest names; saves a picture of
 * the first screen to target/start.png. README: `mvn -B test -Dtest=AppStartTest`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    /** Only to drive time by hand: the mascot on the first screen animates without end. */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<MelneVioApp>()

    /** The providers, then the activity that the launcher intent names, given [fromReminder]. */
    private fun start(fromReminder: Boolean = false): ActivityController<out Activity> {
        rule.mainClock.autoAdvance = false
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        if (fromReminder) launch.putExtra("from_reminder", true)
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        startProviders()
        return Robolectric.buildActivity(launcher, launch).setup()
    }

    @Test
    fun startsFromTheManifestAndShowsTheFirstScreen() {
        assertNotNull(app.container)
        val activity = start().get()
        // The play tab shows its first puzzle once the progress and the packs are loaded.
        rule.awaitText("to move")
        assertTrue(rule.onAllNodesWithText("to move", substring = true).fetchSemanticsNodes().isNotEmpty())
        // Then the board's set-up animation plays out.
        rule.await(settle = 80) { true }

        File("target").mkdirs()
        FileOutputStream("target/start.png").use { picture(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun musicSwitchedOnPlaysAndTheBackgroundSendsTheQueuedEvents() {
        val collector = StatsCollector(Files.createTempDirectory("collector").toFile())
        val endpoint = EventUploader.endpoint
        try {
            EventUploader.endpoint = collector.url()
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) }
            runBlocking { app.container.settingsRepository.update { it.copy(musicOn = true, analyticsOn = true) } }
            val activity = start()
            val music = app.container.musicPlayer
            rule.await(what = "music playing") { music.current?.let { shadowOf(it).isReallyPlaying } == true }
            // The play tab shows its first puzzle: its impression and attempt are queued.
            val queue = app.container.analytics.queueFile
            rule.await(what = "the puzzle's events queued") { queue.exists() && queue.readText().contains("attempt_start") }

            activity.pause().stop()
            // Only this app's batches: earlier tests' apps may upload too.
            val installId = app.container.analytics.loadOrCreateInstallId()
            fun sent() = collector.batches().filter { it.contains(installId) }.joinToString()
            rule.await(what = "the batch") { sent().contains("attempt_start") }
            for (event in listOf("session_start", "puzzle_impression")) assertTrue(event, sent().contains("\"$event\""))
        } finally {
            collector.close()
            EventUploader.endpoint = endpoint
            runBlocking { app.container.settingsRepository.update { it.copy(musicOn = false) } }
        }
    }

    @Test
    fun aTapOnTheReminderIsRecorded() {
        start(fromReminder = true)
        val queue = app.container.analytics.queueFile
        rule.await(what = "notification_opened queued") { queue.exists() && queue.readText().contains("notification_opened") }
        assertTrue(queue.readText().contains("\"notification_opened\""))
    }
}
