package com.melnevio.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import app.awaitText
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program the way Android does: the manifest's Application (Robolectric creates it),
 * then the launcher activity that the manifest names; saves a picture of the first screen to
 * target/start.png. README: `mvn -B test -Dtest=AppStartTest`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    /** Only to drive time by hand: the mascot on the first screen animates without end. */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun startsFromTheManifestAndShowsTheFirstScreen() {
        rule.mainClock.autoAdvance = false
        val app = ApplicationProvider.getApplicationContext<MelneVioApp>()
        assertNotNull(app.container)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // The play tab shows its first puzzle once the progress and the packs are loaded.
        rule.awaitText("to move")
        assertTrue(rule.onAllNodesWithText("to move", substring = true).fetchSemanticsNodes().isNotEmpty())
        // Then the board's set-up animation plays out.
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.mainClock.advanceTimeBy(50)
        }

        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target").mkdirs()
        FileOutputStream("target/start.png").use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aTapOnTheReminderIsRecorded() {
        rule.mainClock.autoAdvance = false
        val app = ApplicationProvider.getApplicationContext<MelneVioApp>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("from_reminder", true)
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val queue = app.container.analytics.queueFile
        for (step in 0 until 1000) {
            if (queue.exists() && queue.readText().contains("notification_opened")) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(queue.readText().contains("\"notification_opened\""))
    }
}
