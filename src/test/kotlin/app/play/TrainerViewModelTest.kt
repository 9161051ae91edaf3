/*
 * Drives TrainerViewModel through whole puzzle sessions under Robolectric, on the app's real
 * container and packs. Each test builds the view model, waits for the first puzzle's INPUT phase,
 * then feeds it drops, taps, hints, reveal requests and navigation as the play screen would.
 * Loading and opponent replies finish off the test thread, so waitFor alternates idling the main
 * looper with short real sleeps until the state flow shows the expected phase. Results are checked
 * in PlayState and in the app's progress store, which holds XP and the recent and seen puzzles.
 */
package app.play

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.chess.Square
import app.chess.parseUci
import app.focus.PuzzleWorker
import com.melnevio.app.MelneVioApp
import com.melnevio.core.attempt.AttemptOutcome
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The session engine as the play screen drives it, on the app's own services and packs. */
@RunWith(RobolectricTestRunner::class)
class TrainerViewModelTest {
    /**
     * A getter, so each use fetches the application instance that Robolectric created from the
     * manifest.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MelneVioApp>()

    /** Runs the main looper (and lets the IO threads work) until [done] holds. */
    private fun waitFor(vm: TrainerViewModel, what: String, done: (PlayState) -> Boolean): PlayState {
        // At most 4000 rounds, each advancing the looper clock by 50 ms and sleeping 5 ms of real
        // time. That is about 200 s of looper time and at least 20 s of wall time before it gives
        // up.
        repeat(4000) {
            // Checked before idling, so a state that already matches returns without advancing the
            // clock.
            if (done(vm.state.value)) return vm.state.value
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep gives IO-dispatcher work, which the looper clock doesn't drive, time
            // to post its results.
            Thread.sleep(5)
        }
        // The message includes the last state, so a timeout shows where the session stuck.
        throw AssertionError("timed out waiting for $what: ${vm.state.value}")
    }

    private fun started(): TrainerViewModel {
        val vm = TrainerViewModel(app)
        // The view model starts loading on its own; INPUT means a puzzle is shown and waits for
        // the player.
        waitFor(vm, "the first puzzle") { it.phase == SessionPhase.INPUT }
        return vm
    }

    /** Shows the pack's puzzle [id] as the trainer loads any puzzle. */
    private fun show(vm: TrainerViewModel, id: String) {
        // Loads in the view model's own scope, as a normal puzzle arrives; the !! throws if the
        // pack has no puzzle with this id.
        vm.viewModelScope.launch { vm.loadPuzzle(vm.services.packRepository.byId(id)!!, false) }
        // Both conditions are needed because the previous puzzle may still be in INPUT while the
        // new one loads.
        waitFor(vm, "puzzle $id") { it.puzzle?.id == id && it.phase == SessionPhase.INPUT }
    }

    /**
     * Passes only from and to, so it can't answer a promotion, and it doesn't wait for the reply.
     */
    private fun drop(vm: TrainerViewModel, uci: String) = parseUci(uci).let { vm.onDrop(it.from, it.to) }

    /** Plays the player's moves of the solution, waiting for each reply. */
    private fun playSolution(vm: TrainerViewModel) {
        val moves = vm.state.value.puzzle!!.moves
        // Moves alternate player and opponent, so step 2 plays only the player's. For d5e7 g8h8
        // e7c6 it plays indices 0 and 2, and the view model supplies g8h8.
        for (i in moves.indices step 2) {
            val move = parseUci(moves[i])
            vm.onDrop(move.from, move.to)
            // A promotion move needs the piece choice after the drop before it counts.
            if (move.promotion != null) vm.onPromotion(move.promotion)
            // RESULT ends the wait after the last move, since no reply follows it.
            waitFor(vm, "the reply to ${moves[i]}") { it.phase == SessionPhase.INPUT || it.phase == SessionPhase.RESULT }
        }
    }

    @Test
    fun solvingThePuzzleScoresIt() {
        val vm = started()
        // Read before playing, so the final check sees exactly the credited reward.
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
    fun theStarterPuzzlesComeFirstThenTheSelectorPicksAndRecordsIt() {
        val vm = started()
        val ids = mutableListOf<String>()
        repeat(3) {
            ids += vm.state.value.puzzle!!.id
            playSolution(vm)
            waitFor(vm, "the recorded result") { it.outcome != null }
            // The starter gift and the reminder offer hold the automatic advance after the third.
            vm.skip()
            // Waiting for an unplayed id, not just INPUT, makes sure the skip moved on.
            waitFor(vm, "the next puzzle") { it.phase == SessionPhase.INPUT && it.puzzle!!.id !in ids }
        }
        // The starter puzzles come in this fixed order before any selection.
        assertEquals(listOf("l001", "l003", "l002"), ids)
        val picked = vm.state.value.puzzle!!
        // The fourth puzzle is the selector's choice, with a rating in 400..999.
        assertTrue(picked.rating in 400 until 1000)
        val progress = app.container.progressStore.state.value!!
        assertEquals(picked.id, progress.recent.last().id)
        // The pick is the newest recent entry and is marked seen with today's day ordinal.
        assertEquals(progress.today.ordinal, progress.seen[picked.id])
    }

    @Test
    fun aWrongMoveIsFlaggedAndTakenBack() {
        val vm = started()
        val state = vm.state.value
        val solution = parseUci(state.puzzle!!.moves[0])
        // Any legal move other than the solution's first; first throws if the solution is the only
        // legal move.
        val wrong = state.board!!.legalMoves().first { it != solution }
        vm.onDrop(wrong.from, wrong.to)
        waitFor(vm, "the wrong phase") { it.phase == SessionPhase.WRONG }
        val back = waitFor(vm, "the board put back") { it.phase == SessionPhase.INPUT }
        // The wrong move is undone, so the position matches the one before the drop.
        assertEquals(state.board!!.fen(), back.board!!.fen())
        // The attempt tracker keeps the mistake even though the board was restored.
        assertEquals(1, vm.tracker!!.wrongMoves)
    }

    @Test
    fun revealPlaysTheSolutionThenOpensTheReview() {
        val vm = started()
        // ASK only opens the confirmation; nothing is played until CONFIRM.
        vm.onRevealRequest(RevealRequest.ASK)
        assertTrue(vm.state.value.confirmReveal)
        vm.onRevealRequest(RevealRequest.CONFIRM)
        val done = waitFor(vm, "the revealed result") { it.review != null && it.outcome != null }
        assertEquals(SessionPhase.RESULT, done.phase)
        assertEquals(AttemptOutcome.REVEALED, done.outcome)
        val review = done.review!!
        assertEquals(0, review.index)

        val last = review.walk.frames.size - 1
        // One more FORWARD than there are steps, so the index must stop at the last frame.
        repeat(last + 1) { vm.onNavigate(NavTarget.FORWARD) }
        assertEquals(last, vm.state.value.review!!.index)
        vm.onNavigate(NavTarget.BACK)
        assertEquals(last - 1, vm.state.value.review!!.index)
        vm.onNavigate(NavTarget.START)
        assertEquals(0, vm.state.value.review!!.index)
    }

    @Test
    fun aTapShowsTheTargetsOnlyWithTheSettingOnAndATapOnOnePlaysIt() {
        val vm = started()
        runBlocking { app.container.settingsRepository.update { it.copy(showTargets = false) } }
        // The condition reads the view model directly; the loop still pumps so the settings flow
        // reaches it.
        waitFor(vm, "the setting off") { !vm.showTargets }
        val move = parseUci(vm.state.value.puzzle!!.moves[0])
        vm.onTap(Square(move.from))
        assertEquals(Square(move.from), vm.state.value.selected)
        // With the setting off, a tap selects the piece but lists no targets.
        assertTrue(vm.state.value.targets.isEmpty())

        runBlocking { app.container.settingsRepository.update { it.copy(showTargets = true) } }
        waitFor(vm, "the setting on") { vm.showTargets }
        vm.onTap(Square(move.from)) // deselects
        vm.onTap(Square(move.from))
        // The expected targets are every legal destination of the selected piece.
        val legal = vm.state.value.board!!.legalMoves().filter { it.from == move.from }.map { Square(it.to) }.toSet()
        assertEquals(legal, vm.state.value.targets)
        // A tap on a target plays the move, and this single move solves the first puzzle.
        vm.onTap(Square(move.to))
        assertEquals(AttemptOutcome.SOLVED_CLEAN, waitFor(vm, "the result") { it.outcome != null }.outcome)
    }

    @Test
    fun aRightMoveGetsTheOpponentsReply() {
        val vm = started()
        show(vm, "l004") // d5e7 g8h8 e7c6
        drop(vm, "d5e7")
        // Checked right after the drop, before the looper runs: the reply is still pending.
        assertEquals(SessionPhase.OPPONENT, vm.state.value.phase)
        waitFor(vm, "the reply") { it.phase == SessionPhase.INPUT }
        assertEquals("g8h8", vm.state.value.lastMove!!.uci())
    }

    @Test
    fun hintsGoFromTheIdeaToThePieceToTheMoveAndLowerTheReward() {
        val vm = started()
        // Built once and invoked below; the assertions show each call moves the hint up one level.
        val hint = PuzzleWorker(0, vm, TrainerViewModel::class.java, "onHint", "onHint()V", 0, 7)
        val move = parseUci(vm.state.value.puzzle!!.moves[0])
        hint.invoke()
        // The first level gives the idea only, with no square yet.
        assertEquals(1, vm.state.value.hintLevel)
        assertNull(vm.state.value.hintSquare)
        hint.invoke()
        // The second level marks the square of the piece to move.
        assertEquals(Square(move.from), vm.state.value.hintSquare)
        // On the last move of the line the third hint offers the solution.
        hint.invoke()
        assertTrue(vm.state.value.confirmReveal)
        vm.onRevealRequest(RevealRequest.CANCEL)
        vm.onDrop(move.from, move.to)
        val result = waitFor(vm, "the result") { it.outcome != null }
        assertEquals(AttemptOutcome.SOLVED_HINTED, result.outcome)
        // The hinted reward is positive and below a clean solve's XP.
        assertTrue(result.rewardXp in 1 until AttemptOutcome.SOLVED_CLEAN.xp)

        // l004 has a reply after its first move, so its third hint isn't on the line's last move.
        show(vm, "l004")
        repeat(3) { hint.invoke() }
        assertEquals(3, vm.state.value.hintLevel)
        // There the third hint shows the move as one arrow instead of offering the solution.
        assertEquals(1, vm.state.value.arrows.size)
    }
}
