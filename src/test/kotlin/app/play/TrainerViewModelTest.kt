package app.play

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chess.parseUci
import com.melnevio.app.MelneVioApp
import com.melnevio.core.attempt.AttemptOutcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The session engine as the play screen drives it, on the app's own services and packs. */
@RunWith(RobolectricTestRunner::class)
class TrainerViewModelTest {
    private val app get() = ApplicationProvider.getApplicationContext<MelneVioApp>()

    /** Runs the main looper (and lets the IO threads work) until [done] holds. */
    private fun waitFor(vm: TrainerViewModel, what: String, done: (PlayState) -> Boolean): PlayState {
        repeat(400) {
            if (done(vm.state.value)) return vm.state.value
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        throw AssertionError("timed out waiting for $what: ${vm.state.value}")
    }

    private fun started(): TrainerViewModel {
        val vm = TrainerViewModel(app)
        waitFor(vm, "the first puzzle") { it.phase == SessionPhase.INPUT }
        return vm
    }

    /** Plays the player's moves of the solution, waiting for each reply. */
    private fun playSolution(vm: TrainerViewModel) {
        val moves = vm.state.value.puzzle!!.moves
        for (i in moves.indices step 2) {
            val move = parseUci(moves[i])
            vm.onDrop(move.from, move.to)
            if (move.promotion != null) vm.onPromotion(move.promotion)
            waitFor(vm, "the reply to ${moves[i]}") { it.phase == SessionPhase.INPUT || it.phase == SessionPhase.RESULT }
        }
    }

    @Test
    fun solvingThePuzzleScoresIt() {
        val vm = started()
        val xpBefore = app.container.progressStore.state.value!!.xp
        playSolution(vm)
        val result = waitFor(vm, "the recorded result") { it.outcome != null }
        assertEquals(SessionPhase.RESULT, result.phase)
        assertEquals(AttemptOutcome.SOLVED_CLEAN, result.outcome)
        assertTrue(result.feedback is StatusSolved)
        assertTrue(result.rewardXp > 0)
        assertEquals(xpBefore + result.rewardXp, app.container.progressStore.state.value!!.xp)
    }

    @Test
    fun aWrongMoveIsFlaggedAndTakenBack() {
        val vm = started()
        val state = vm.state.value
        val solution = parseUci(state.puzzle!!.moves[0])
        val wrong = state.board!!.legalMoves().first { it != solution }
        vm.onDrop(wrong.from, wrong.to)
        waitFor(vm, "the wrong phase") { it.phase == SessionPhase.WRONG }
        val back = waitFor(vm, "the board put back") { it.phase == SessionPhase.INPUT }
        assertEquals(state.board!!.fen(), back.board!!.fen())
        assertEquals(1, vm.tracker!!.wrongMoves)
    }

    @Test
    fun revealPlaysTheSolutionThenOpensTheReview() {
        val vm = started()
        vm.onRevealRequest(RevealRequest.ASK)
        assertTrue(vm.state.value.confirmReveal)
        vm.onRevealRequest(RevealRequest.CONFIRM)
        val done = waitFor(vm, "the revealed result") { it.review != null && it.outcome != null }
        assertEquals(SessionPhase.RESULT, done.phase)
        assertEquals(AttemptOutcome.REVEALED, done.outcome)
        val review = done.review!!
        assertEquals(0, review.index)

        val last = review.walk.frames.size - 1
        repeat(last + 1) { vm.onNavigate(NavTarget.FORWARD) }
        assertEquals(last, vm.state.value.review!!.index)
        vm.onNavigate(NavTarget.BACK)
        assertEquals(last - 1, vm.state.value.review!!.index)
        vm.onNavigate(NavTarget.START)
        assertEquals(0, vm.state.value.review!!.index)
    }
}
