/*
 * Extension functions on TrainerViewModel that run a puzzle session: loading a puzzle, playing a
 * correct move and the opponent's reply, recording the result and showing queued toasts. Each step
 * writes UI changes through _state.update, stores progress through services.progressRepository and
 * logs analytics. submitAttempt sets the phase to OPPONENT, then to INPUT while the line goes on,
 * or to RESULT after the final reply. The small setters each make a single repository update.
 */
package app.play

import analytics.trackAttempt
import analytics.trackEvents
import androidx.lifecycle.viewModelScope
import app.audio.ProgressStep
import app.chess.Board2 as Board
import app.solution.AttemptRequest
import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.progress.BopEvent
import com.melnevio.core.progress.Experience
import com.melnevio.core.progress.ProgressEngine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun TrainerViewModel.submitAttempt(board: Board, request: AttemptRequest) {
    _state.update {
        it.copy(
            phase = SessionPhase.OPPONENT,
            selectedSquare = null,
            targetSquares = emptyList(),
            feedback = StatusCorrect
        )
    }
    animateMove(board, request.move, request.board, false)
    services.soundEffects.playEffect(ProgressStep.CORRECT_STEP)
    delay(450L)
    // With no pending reply the function stops after the player's move, and the phase stays
    // OPPONENT.
    val reply = pendingAttempt ?: return
    animateMove(request.board, request.reply, reply.resultingBoard(), true)
    // The line continues: hand the board back to the player.
    if (!reply.isFinal) {
        // Hints and arrows are cleared so they don't carry over to the next move.
        _state.update { it.copy(phase = SessionPhase.INPUT, hintLevel = 0, hintSquare = null, arrows = emptyList<Any>()) }
        return
    }
    // With no tracker the solve is skipped and the phase is left as OPPONENT.
    val currentTracker = tracker ?: return
    val solvedTracker = currentTracker.solve()
    tracker = solvedTracker
    services.soundEffects.playEffect(ProgressStep.SOLVED)
    // seed.nextInt(4) gives a random index from 0 to 3.
    val banner = StatusSolved(seed.nextInt(4), solvedTracker.keepsCombo)
    _state.update { it.copy(phase = SessionPhase.RESULT, feedback = banner) }
    postSolveSequence(solvedTracker)
}

internal suspend fun TrainerViewModel.showQueuedToasts() {
    // The queue is checked again after each 2200 ms pause, so toasts added meanwhile are shown
    // too. The last toast is cleared when the queue is empty.
    while (queue.isNotEmpty()) {
        _state.update { it.copy(toast = queue.removeFirst()) }
        delay(2200L)
    }
    _state.update { it.copy(toast = null) }
}

internal suspend fun TrainerViewModel.loadPuzzle() {
    _state.update { it.copy(phase = SessionPhase.LOADING) }
    val now = System.currentTimeMillis()
    // The cached state is used if present. Otherwise progress is loaded with the same timestamp.
    val progress = services.progressRepository.state.value
        ?: services.progressRepository.load(now)
    // Resume the saved attempt unless it has expired.
    val savedAttempt = progress.attempt
    val resumed = if (savedAttempt == null || savedAttempt.expired(System.currentTimeMillis())) {
        null
    } else {
        services.puzzleRepository.byId(savedAttempt.puzzleId)
    }
    // An unknown puzzle id from byId also falls through to nextPuzzle.
    val puzzle = resumed ?: nextPuzzle(progress)
    if (puzzle == null) {
        _state.update { it.copy(puzzleUnavailable = true) }
        return
    }
    // A resumed puzzle keeps its attempt, so it is not marked as shown again and logs no
    // attempt_start.
    val isNewAttempt = progress.attempt?.puzzleId != puzzle.id
    if (isNewAttempt) {
        services.progressRepository.set { ProgressEngine.shown(it, puzzle, now) }
    }
    // The state is read again after the possible update above. A fresh tracker is made only when
    // no attempt is stored.
    tracker = services.progressRepository.state.value?.attempt ?: AttemptTracker(puzzle.id, now)
    val firstPuzzle = progress.stats.solved == 0
    loadPuzzle(puzzle, firstPuzzle)
    // Until the player has said how well they know chess, the panel asks.
    if (progress.experience == Experience.UNKNOWN) _state.update { it.copy(experiencePrompt = true) }
    services.analytics.log(
        "puzzle_impression",
        mapOf("family" to puzzle.family.id, "src" to puzzle.source)
    )
    if (isNewAttempt) {
        services.analytics.log(
            "attempt_start",
            mapOf(
                "family" to puzzle.family.id,
                "src" to puzzle.source,
                "rating" to (puzzle.rating / 100 * 100).toString()
            )
        )
    }
    // This is launched separately, so loadPuzzle returns without waiting for the full load.
    viewModelScope.launch { services.puzzleRepository.loadAll() }
}

internal suspend fun TrainerViewModel.saveExperience(experience: Experience) {
    services.progressRepository.set { it.copy(experience = experience) }
}

internal suspend fun TrainerViewModel.saveTracker(tracker: AttemptTracker) {
    services.progressRepository.set { it.copy(attempt = tracker) }
}

internal suspend fun TrainerViewModel.setSoundEnabled(enabled: Boolean) {
    services.settingsRepository.update { it.copy(musicOn = enabled) }
}

internal suspend fun TrainerViewModel.runCheckIn() {
    val outcome = services.progressRepository.mutate { it.checkIn() }
    showCheckIn(outcome.events)
}

/** Shows a check-in's banners and records its events. */
internal fun TrainerViewModel.showCheckIn(events: List<BopEvent>) {
    ReactionFactory.fromEvents(events).banners.forEach { enqueue(it as UiEvent) }
    services.analytics.trackEvents(events)
}

internal suspend fun TrainerViewModel.recordAttempt(snapshot: TrainerUiState, tracker: AttemptTracker) {
    val puzzle = snapshot.puzzle ?: return
    // This is read before mutate so analytics gets the total from before this attempt. It is 0
    // when no state is loaded.
    val qualifyingBefore = services.progressRepository.state.value?.qualifyingTotal ?: 0
    val now = System.currentTimeMillis()
    val outcome = services.progressRepository.mutate { it.record(puzzle, tracker, now) }
    services.analytics.trackAttempt(puzzle, tracker, qualifyingBefore, outcome, now)
    startTicker()
}
