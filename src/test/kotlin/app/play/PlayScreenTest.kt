package app.play

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.theme.Theme
import app.theme.ThemeKt
import com.melnevio.app.MelneVioApp
import com.melnevio.core.attempt.AttemptOutcome
import com.melnevio.core.progress.Experience
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The play tab as the app shows it: its buttons reach the trainer. */
@RunWith(RobolectricTestRunner::class)
class PlayScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<MelneVioApp>()

    /** Runs the main looper (the trainer's delays) until [done] holds, then lets Compose catch up. */
    private fun waitFor(vm: TrainerViewModel, done: (PlayState) -> Boolean) {
        repeat(400) {
            if (done(vm.state.value)) return rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        throw AssertionError("timed out: ${vm.state.value}")
    }

    @Test
    fun hintAndSkipButtonsReachTheTrainer() {
        val vm = TrainerViewModel(app)
        val chrome = PlayChrome(t2.j_2(Color.LightGray.value.toLong(), Color.Gray.value.toLong()), true, {}, {}, {})
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val screen = Q.e_2(0, { c: Any?, _: Any? ->
                PlayScreen(vm, chrome, c as I.o_2, 0)
                Unit
            }, true)
            ThemeKt.AppTheme(Theme.LIGHT, screen, I.o_2.wrap(currentComposer), 0)
        }
        waitFor(vm) { it.phase == SessionPhase.INPUT }
        rule.onNodeWithText("White to move").assertExists()

        // A new player is asked about their chess first; the answer is stored.
        rule.onNodeWithText("I know how to play").performClick()
        waitFor(vm) { app.container.progressStore.state.value!!.experience == Experience.PLAYER }

        rule.onNodeWithText("Hint").performClick()
        waitFor(vm) { it.hintLevel == 1 }
        rule.onNodeWithText("Look for checks that mate.").assertExists()

        val first = vm.state.value.puzzle!!.id
        rule.onNodeWithText("Skip").performClick()
        waitFor(vm) { it.puzzle!!.id != first && it.phase == SessionPhase.INPUT }
        assertNotEquals(first, vm.state.value.puzzle!!.id)
        assertEquals(AttemptOutcome.SKIPPED, app.container.progressStore.state.value!!.history.last().outcome)
    }
}
