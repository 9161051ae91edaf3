package app

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.navigation.AppContainer
import app.theme.Theme
import app.theme.ThemeKt
import com.melnevio.app.MainActivity
import com.melnevio.app.MelneVioApp
import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.economy.Currency
import com.melnevio.core.progress.ProgressEngine
import com.melnevio.core.puzzle.Family
import com.melnevio.core.puzzle.Puzzle
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app's services, as the screens reach them. */
val container: AppContainer get() = ApplicationProvider.getApplicationContext<MelneVioApp>().container

/** Loads the progress, then records [solves] clean solves and grants [coins] coins. */
fun primeProgress(solves: Int = 0, coins: Int = 0) = runBlocking {
    val now = System.currentTimeMillis()
    container.syncProgress()
    container.progressStore.set { state ->
        val solved = (1..solves).fold(state) { s, n ->
            val id = "p$n"
            val puzzle = Puzzle(id, "4k3/8/8/8/8/8/8/4K3 w - - 0 1", "", listOf("e1e2"), 800, Family.FORK, 0, "")
            ProgressEngine.finish(s, puzzle, AttemptTracker(id, now).solve(), now).state
        }
        if (coins == 0) solved
        else solved.copy(ledger = solved.ledger.post("test", "test", "test", now, mapOf(Currency.COINS to coins)))
    }
}

/** Shows [content] in an activity, in the app's theme. */
fun showInApp(content: @Composable () -> Unit) {
    Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
        ThemeKt.AppTheme(Theme.LIGHT, Q.e_2(0, content, true), I.o_2.wrap(currentComposer), 0)
    }
}

/**
 * What Android does when it starts the app's process, before the first activity: creates the
 * manifest's content providers (androidx.startup then starts the process lifecycle). Robolectric
 * keeps the libraries' process-wide objects from earlier tests, so those are set back first:
 * androidx.startup forgets the earlier app, and the process lifecycle its started activities.
 */
fun startProviders() {
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    val process = ProcessLifecycleOwner.get()
    for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true)) {
        ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
    }
    val lifecycle = process.lifecycle as LifecycleRegistry
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    val app = ApplicationProvider.getApplicationContext<Application>()
    for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
    }
}

/** Starts the app's process and activity; time is then driven by hand (the play screen's mascot animates without end). */
fun ComposeTestRule.startApp(): ActivityController<MainActivity> {
    mainClock.autoAdvance = false
    startProviders()
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** Drives time by hand until [done] holds ([what] names it), then [settle] steps of 50 ms more (screen transitions). */
fun ComposeTestRule.await(settle: Int = 0, what: String = "the condition", done: () -> Boolean) {
    var steps = 0
    while (!done()) {
        check(++steps < 2000) { "timed out waiting for $what" }
        step()
    }
    repeat(settle) { step() }
}

fun ComposeTestRule.awaitText(text: String, settle: Int = 0) =
    await(settle) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

private fun ComposeTestRule.step() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    mainClock.advanceTimeBy(50)
    Thread.sleep(5)
}

/** What [activity]'s window shows now, or the part of it that [node] covers (needs native graphics). */
fun picture(activity: Activity, node: SemanticsNodeInteraction? = null): Bitmap {
    val root = activity.window.decorView
    val all = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    val r = node?.fetchSemanticsNode()?.boundsInWindow ?: return all
    return Bitmap.createBitmap(all, r.left.toInt(), r.top.toInt(), r.width.toInt(), r.height.toInt())
}
