/*
 * Builds the play screen in a plain Robolectric activity around a real TrainerViewModel and taps
 * through it. The tests cover the experience question, hints, skipping, promotion, revealing and
 * stepping through a solution, localized review text, castling by taps, and the rewards and
 * prompts after three and five solves. Trainer work runs on main-looper delays, so waitFor
 * advances that looper in virtual time and polls the view model's state before letting Compose
 * settle. The show helper loads a chosen puzzle from the pack repository, and solve plays the
 * player's half of its solution. Settings that a test changes are put back where later tests rely
 * on them.
 */
package app.play

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.chess.Square
import app.chess.parseUci
import app.theme.Theme
import app.theme.ThemeKt
import com.melnevio.app.MelneVioApp
import com.melnevio.core.attempt.AttemptOutcome
import com.melnevio.core.progress.Experience
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The play tab as the app shows it: its buttons reach the trainer. */
@RunWith(RobolectricTestRunner::class)
class PlayScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<MelneVioApp>()

    /** Runs the main looper (the trainer's delays) until [done] holds, then lets Compose catch up. */
    private fun waitFor(vm: TrainerViewModel, done: (PlayState) -> Boolean) {
        // Up to 4000 rounds of 50 ms, about 200 seconds of looper time, each with a 5 ms real
        // sleep so background work can run; past that the failure reports the last state.
        repeat(4000) {
            // waitForIdle lets Compose recompose for the state just reached before the caller
            // asserts on nodes.
            if (done(vm.state.value)) return rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        throw AssertionError("timed out: ${vm.state.value}")
    }

    /** The play screen as the play tab hosts it, at its first puzzle. */
    private fun playScreen(): TrainerViewModel {
        // A fresh view model per test, built on the application; results are also read through
        // app.container's progress and settings stores.
        val vm = TrainerViewModel(app)
        // The chrome gets two fixed colours and no-op callbacks, so its own buttons change nothing
        // outside the screen.
        val chrome = PlayChrome(t2.j_2(Color.LightGray.value.toLong(), Color.Gray.value.toLong()), true, {}, {}, {})
        // The activity is built directly; the empty compose rule still finds its content for node
        // queries and clicks.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val screen = Q.e_2(0, { c: Any?, _: Any? ->
                PlayScreen(vm, chrome, c as I.o_2, 0)
                Unit
            }, true)
            ThemeKt.AppTheme(Theme.LIGHT, screen, I.o_2.wrap(currentComposer), 0)
        }
        // The first puzzle is ready once the trainer waits for the player's move.
        waitFor(vm) { it.phase == SessionPhase.INPUT }
        return vm
    }

    private fun show(vm: TrainerViewModel, id: String) {
        // byId!! throws if the pack lacks the id; loading runs on the view model's scope, so the
        // wait below drives it.
        vm.viewModelScope.launch { vm.loadPuzzle(vm.services.packRepository.byId(id)!!, false) }
        waitFor(vm) { it.puzzle?.id == id && it.phase == SessionPhase.INPUT }
    }

    /** Plays the player's moves of the shown puzzle's solution, each after the reply to the last. */
    private fun solve(vm: TrainerViewModel) {
        val moves = vm.state.value.puzzle!!.moves
        // Solution moves alternate between player and reply, so even indices are the player's: for
        // e2e8 d8e8 e1e8 it plays e2e8, waits for d8e8, then plays e1e8.
        for (i in moves.indices step 2) {
            val move = parseUci(moves[i])
            vm.onDrop(move.from, move.to)
            // A promotion move also answers the piece picker with the parsed piece.
            if (move.promotion != null) vm.onPromotion(move.promotion)
            // INPUT means the reply is in; RESULT means the last move ended the puzzle.
            waitFor(vm) { it.phase == SessionPhase.INPUT || it.phase == SessionPhase.RESULT }
        }
        waitFor(vm) { it.outcome != null }
    }

    /**
     * substring lets symbol buttons match on part of their text.
     */
    private fun click(text: String, substring: Boolean = false) = rule.onNodeWithText(text, substring).performClick()

    @Test
    fun hintAndSkipButtonsReachTheTrainer() {
        val vm = playScreen()
        rule.onNodeWithText("White to move").assertExists()

        // A new player is asked about their chess first; the answer is stored.
        rule.onNodeWithText("I know how to play").performClick()
        // The answer is stored as PLAYER experience in the progress store.
        waitFor(vm) { app.container.progressStore.state.value!!.experience == Experience.PLAYER }

        rule.onNodeWithText("Hint").performClick()
        waitFor(vm) { it.hintLevel == 1 }
        rule.onNodeWithText("Look for checks that mate.").assertExists()

        val first = vm.state.value.puzzle!!.id
        rule.onNodeWithText("Skip").performClick()
        // Skip loads another puzzle and records the skipped one as the last history entry.
        waitFor(vm) { it.puzzle!!.id != first && it.phase == SessionPhase.INPUT }
        assertNotEquals(first, vm.state.value.puzzle!!.id)
        assertEquals(AttemptOutcome.SKIPPED, app.container.progressStore.state.value!!.history.last().outcome)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: on the default one the board is too small for the picker
    fun aPromotionAsksForThePiece() {
        val vm = playScreen()
        show(vm, "l006") // c7d8q
        val move = parseUci("c7d8q")
        // Dropping the pawn on the last rank opens the picker instead of finishing the move.
        vm.onDrop(move.from, move.to)
        rule.waitForIdle()
        rule.onNodeWithText("Promote to").assertExists()
        // The knight (the picker's first choice) is not the solution: it is played, then taken back.
        click("Knight")
        // Choosing a piece closes the picker, so promotion returns to null.
        waitFor(vm) { it.phase == SessionPhase.WRONG && it.promotion == null }
    }

    @Test
    fun showSolutionAsksThenTheReviewStepsThroughIt() {
        val vm = playScreen()
        show(vm, "l007") // e2e8 d8e8 e1e8, mate in 2
        click("Show solution")
        rule.onNodeWithText("Show the solution?").assertExists()
        click("Show")
        // The engine's review and the REVEALED outcome both arrive asynchronously after
        // confirming.
        waitFor(vm) { it.review?.engine != null && it.outcome != null }
        assertEquals(AttemptOutcome.REVEALED, vm.state.value.outcome)
        // The title and the engine's verdict (without it the verdict would read "Checkmate").
        rule.onAllNodesWithText("Mate in 2").assertCountEquals(2)
        val review = { vm.state.value.review!! }

        // ▶ and ◀ step one frame, tapping a move by its label jumps to the frame after it, and ⏮
        // returns to the start.
        click("▶"); rule.waitForIdle()
        assertEquals(1, review().index)
        click("◀"); rule.waitForIdle()
        assertEquals(0, review().index)
        click("queen e8"); rule.waitForIdle()
        assertEquals(2, review().index)
        click("⏮", substring = true); rule.waitForIdle()
        assertEquals(0, review().index)
        // ▶▶ plays the rest on the trainer's delays, ending on the last of walk.frames.
        click("▶▶")
        waitFor(vm) { it.review!!.index == it.review!!.walk.frames.size - 1 }

        val first = vm.state.value.puzzle!!.id
        // Next leaves the review and loads another puzzle with the review cleared.
        click("Next")
        waitFor(vm) { it.puzzle!!.id != first && it.phase == SessionPhase.INPUT }
        assertNull(vm.state.value.review)
    }

    @Test
    fun theReviewNamesTheWonPiece() {
        val vm = playScreen()
        show(vm, "l005") // d4d5 a7a6 d5c6 wins the pinned knight
        click("Show solution")
        click("Show")
        waitFor(vm) { it.review?.engine != null }
        rule.onNodeWithText("You win knight (+3).").assertExists()
    }

    @Test
    fun aTapOnTheKingThenOnItsOwnRookCastles() {
        val vm = playScreen()
        show(vm, "c001") // Chess960 f1h1: the king castles onto its own rook
        rule.onNodeWithContentDescription("f1 king").performClick()
        // An own piece that is not one of the king's targets is selected instead.
        rule.onNodeWithContentDescription("c4 bishop").performClick()
        // c4 is square 26 when a1 is 0: rank index 3 times 8 plus file index 2.
        waitFor(vm) { it.selected == Square(26) }
        rule.onNodeWithContentDescription("f1 king").performClick()
        // Tapping the own rook after the king plays f1h1, which solves the puzzle cleanly.
        rule.onNodeWithContentDescription("h1 rook").performClick()
        waitFor(vm) { it.outcome != null }
        assertEquals(AttemptOutcome.SOLVED_CLEAN, vm.state.value.outcome)
    }

    @Test
    fun afterASolveTheReviewTellsTheForkInTheDevicesLanguageElseEnglish() {
        // The default locale is process-wide, so it is restored in finally together with autoNext.
        val saved = Locale.getDefault()
        try {
            // With autoNext off the result stays up, so its Review button can be tapped.
            runBlocking { app.container.settingsRepository.update { it.copy(autoNext = false) } }
            // A language with no translation makes the review text fall back to English.
            Locale.setDefault(Locale("xx"))
            val vm = playScreen()
            show(vm, "l004") // Nd5-e7+ forks king and queen
            solve(vm)
            click("Review")
            waitFor(vm) { it.review?.engine != null }
            rule.onNodeWithText("You win queen (+9).").assertExists()
            click("▶")
            rule.onNodeWithText("The knight on e7 attacks", substring = true).assertExists()
            Locale.setDefault(Locale.GERMAN)
            // Stepping back and forward again renders the explanation anew, now in German.
            click("◀"); click("▶")
            rule.onNodeWithText("Der Springer auf e7 greift", substring = true).assertExists()
        } finally {
            Locale.setDefault(saved)
            runBlocking { app.container.settingsRepository.update { it.copy(autoNext = true) } }
        }
    }

    @Test
    fun theThirdSolveBringsTheStarterGiftAndTheReminderAndTheFifthTheMiniSession() {
        // Reminders unasked and off, so the prompt can follow the third solve; autoNext moves to
        // the next puzzle after each solve.
        runBlocking { app.container.settingsRepository.update { it.copy(autoNext = true, reminderAsked = false, reminderOn = false) } }
        val vm = playScreen()
        click("I know how to play")
        repeat(3) { n ->
            val id = vm.state.value.puzzle!!.id
            solve(vm)
            if (n == 0) {
                // The result with its rewards and the first banner.
                rule.onNodeWithText("+${AttemptOutcome.SOLVED_CLEAN.xp} XP").assertExists()
                rule.onNodeWithText("+${AttemptOutcome.SOLVED_CLEAN.coins}", substring = true).assertExists()
                rule.onNodeWithText("1 day streak").assertExists()
            }
            // After the third solve the test waits for the gift and the prompt instead, and moves
            // on with Next below.
            if (n < 2) waitFor(vm) { it.puzzle!!.id != id && it.phase == SessionPhase.INPUT }
        }
        waitFor(vm) { it.celebration is StarterGift && it.askReminder }
        click("Open chest")
        waitFor(vm) { it.celebration == null }
        click("Remind me")
        // The answer is stored.
        waitFor(vm) { !it.askReminder && runBlocking { app.container.settingsRepository.settings.first() }.run { reminderOn && reminderAsked } }

        // Next leaves the third result; two more solves make five, which brings the mini session.
        click("Next")
        repeat(2) {
            waitFor(vm) { it.phase == SessionPhase.INPUT && it.outcome == null }
            solve(vm)
        }
        waitFor(vm) { it.miniSession }
        rule.onNodeWithText("Nice session!").assertExists()
        rule.onNodeWithText("Done for now").assertExists()
        val id = vm.state.value.puzzle!!.id
        // Keep going closes the mini session and loads another puzzle.
        click("Keep going")
        waitFor(vm) { !it.miniSession && it.puzzle!!.id != id }
    }
}
