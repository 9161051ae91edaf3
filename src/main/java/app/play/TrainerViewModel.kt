/*
 * Runs one chess-puzzle training session: it loads a puzzle, animates its intro and setup move,
 * checks taps and drags against the solution line, and records finished attempts. Every change to
 * the screen goes through the single PlayState held in _state, and composables only read it and
 * call the handlers. The phase field gates input: only an input phase accepts taps and drags, and
 * the SETUP, WRONG, REVEALING and RESULT phases block or follow a move. Timed work runs as
 * coroutines in viewModelScope. presentationJob holds the move or puzzle presentation, reviewJob
 * holds review autoplay, and queueJob drains banner events one at a time.
 */
package app.play

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import analytics.trackAttempt as logAttemptCompleted
import app.animation2.Assembly as IntroAnimation
import app.animation2.MoveAnim as MoveAnimation
import app.animation2.SpacingCalculator
import app.chess.Board2 as Board
import app.chess.Forks
import app.chess.Move
import app.chess.PieceNames
import app.chess.PieceType
import app.chess.Square
import app.chess.isCapture
import app.chess.parseFen
import app.chess.parseUci
import app.chess.toSan
import app.audio.SoundEffects
import app.navigation.container
import app.solution.LineResult
import app.solution.SolutionLine
import app.audio.ProgressStep as Sound
import app.chess2.ChessUtils
import com.melnevio.app.attempt.MovePlan
import com.melnevio.core.attempt.AttemptOutcome
import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.feed.SkillRules
import com.melnevio.core.progress.Experience
import com.melnevio.core.progress.Outcome
import com.melnevio.core.progress.ProgressState
import com.melnevio.core.puzzle.Family
import com.melnevio.core.puzzle.Puzzle
import com.melnevio.core.review.Explain
import com.melnevio.core.review.SolutionWalk
import com.melnevio.core.review.Walk
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.random.Random

/**
 * The session engine.
 *
 * It owns the board, the phase machine, the animation sequence numbers,
 * and the attempt tracker. Composables read one `StateFlow` and call
 * one of a few handlers.
 */
class TrainerViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Shared app services reached through the application container; every store, repository,
     * sound and analytics call in this class goes through it.
     */
    @JvmField val services = app.container

    /** The entire screen is one immutable snapshot. */
    internal val _state = MutableStateFlow(
        PlayState(
            SessionPhase.LOADING, null, null, true, null, emptySet<Square>(), null, null, null, 0, null, emptyList<Any>(),
            false, null, emptyList<PieceType>(), Feedback.Idle, null, 0, 0, null, 0L, null, "", null, null,
            SessionStats(0, false, 0, 0, 3, 0, 1, 0.0f), 0, false, false, false, false, false, false, 0L, false,
        )
    )
    /**
     * The same flow object as _state, exposed under the public name that readers collect.
     */
    @JvmField val state: MutableStateFlow<PlayState> = _state

    // -- session engine --------------------------------------------------------

    private var board: Board? = null
    /**
     * The solution line for the puzzle on screen, created in loadPuzzle from the position after
     * the setup move; commitMove and the reveal flow play moves against it.
     */
    @JvmField var pendingAttempt: SolutionLine? = null
    /**
     * Attempt bookkeeping; commitMove replaces it with the result of wrong(), progress() or
     * solve(), and the reveal flow replaces it with reveal().
     */
    @JvmField var tracker: AttemptTracker? = null

    /** Bumps on every committed move; part of each piece's animation key. */
    private var moveSeq = 0L
    /** Bumps on every animated intro. */
    private var animCount = 0L
    /**
     * Counts postSolveSequence calls, which is the only place it grows; every fifth one sets
     * milestoneDue.
     */
    private var movesPlayed = 0
    /**
     * Set by the first rejected move and never cleared, so Feedback.Illegal appears once per view
     * model.
     */
    private var illegalShown = false

    /**
     * The running move or puzzle presentation; skip cancels it before loading the next puzzle, so
     * stale delays cannot write into the new puzzle's state.
     */
    private var presentationJob: Job? = null
    /**
     * Review autoplay; cancelled by every manual review step, by closing the review and by
     * toggling AUTO off.
     */
    @JvmField var reviewJob: Job? = null
    /**
     * The single consumer of queue; enqueue starts a new one only when none is active.
     */
    private var queueJob: Job? = null

    /**
     * Random source handed to the puzzle pack when picking the next puzzle; it is seeded from the
     * clock, so picks differ between sessions.
     */
    val seed = Random(System.nanoTime())
    /**
     * Pending banner events, shown first in, first out by the queueJob loop.
     */
    internal val queue = ArrayDeque<UiEvent>()

    /**
     * Used here only for its application context, through which the explanation text is loaded.
     */
    private val soundEffects = SoundEffects(app)

    /**
     * Whether legal targets are shown; written from the settings collector. Set before init starts
     * that collector, whose first value can arrive while the constructor still runs.
     */
    @Volatile
    @JvmField var showTargets = true

    /**
     * Starts four coroutines that live as long as the view model; the settings collector can write
     * showTargets before the constructor finishes, which is why that field is declared above this
     * block.
     */
    init {
        // Opens the first puzzle (or resumes the saved attempt) once progress is loaded.
        viewModelScope.launch {
            loadPuzzle()
        }

        // Keeps the header stats in step with stored progress.
        viewModelScope.launch {
            // filterNotNull skips the empty value seen before progress has loaded, so the header
            // stats stay at their initial values until real progress arrives.
            services.progressStore.state.filterNotNull().collect { progress ->
                _state.update { it.copy(stats = ChessUtils.toStatsSnapshot(progress)) }
            }
        }

        // Mirrors the legal-move highlighting preference.
        viewModelScope.launch {
            services.settingsRepository.settings.collect(StateCollector(this@TrainerViewModel, 1))
        }

        // Shows the check-ins that the app runs when it comes back (AppContainer.syncProgress).
        viewModelScope.launch {
            // Loops over the check-in events for as long as viewModelScope lives and shows each
            // batch.
            for (events in services.checkIns) showCheckIn(events)
        }
    }

    // -- commands --------------------------------------------------------------

    /**
     * Records a finished attempt, shows its events and explanation, and
     * hands over to the reminder offer and auto-advance.
     */
    suspend fun postSolveSequence(attempt: AttemptTracker) {
        // Without a puzzle on screen there is nothing to record, and nothing below runs.
        val puzzle = _state.value.puzzle ?: return
        // The qualifying total is read before the attempt is recorded, so analytics receives the
        // count from before this solve.
        val qualifyingBefore = services.progressStore.state.value?.qualifyingTotal ?: 0
        val now = System.currentTimeMillis()
        // The attempt is stored inside the progress store's mutate call, and the returned Outcome
        // carries the new state and the events it produced.
        val outcome: Outcome = services.progressStore.mutate { progress ->
            progress.record(puzzle, attempt, now)
        }
        movesPlayed++
        val batch = ReactionFactory.fromEvents(outcome.events)
        // Sounds for the outcome events play before the state update that reveals the result.
        for (sound in batch.sounds) {
            services.sounds.play(sound as Sound)
        }
        _state.update { current ->
            val attemptOutcome = attempt.outcome
            // The combo comes from the progress state just recorded, not from the previous screen
            // snapshot.
            val combo = outcome.state.stats.combo
            // The board replays every solution move except the last. For example, with moves [m1,
            // m2, m3] it applies m1 and m2, and m3 is then described in that position.
            val finalBoard = board?.applyMoves(puzzle.moves.dropLast(1).map { parseUci(it) })
            var explanation = ""
            // The explanation stays empty when there is no board or when the last move is not
            // legal in the rebuilt position.
            if (finalBoard != null) {
                // The last solution move is named in the position just before it.
                val finalMove = parseUci(puzzle.moves.last())
                if (finalMove in finalBoard.legalMoves()) {
                    val san = localizeSan(toSan(finalBoard, finalMove), Locale.getDefault().language)
                    // A square with no piece falls back to the pawn letter before the localized
                    // piece name is looked up.
                    val letter = finalBoard.pieces.squares[finalMove.from]?.type?.letter?.toString() ?: "P"
                    val pieceName = PieceNames.name(Locale.getDefault().language, letter)
                        .replaceFirstChar { it.uppercase() }
                    // Only puzzles of the fork family try to find a fork; a found fork replaces
                    // the per-family text with the move plus the fork description.
                    val fork = if (puzzle.family == Family.FORK) {
                        Forks.find(finalBoard.fen(), finalMove.uci())
                    } else {
                        null
                    }
                    explanation = if (fork != null) {
                        san + ": " + Forks.describe(fork, Locale.getDefault().language)
                    } else {
                        // The when expression covers every Family case listed, and the chosen
                        // number is passed to getString with the move text and piece name as
                        // format arguments.
                        val template = when (puzzle.family) {
                            Family.MATE1 -> 2131624362
                            Family.MATE2, Family.MATE_LONG -> 2131624363
                            Family.FORK -> 2131624360
                            Family.PIN -> 2131624365
                            Family.SKEWER -> 2131624368
                            Family.DISCOVERED -> 2131624359
                            Family.DEFLECTION -> 2131624358
                            Family.HANGING -> 2131624361
                            Family.SACRIFICE -> 2131624367
                            Family.DEFENSE -> 2131624357
                            Family.PROMOTION -> 2131624366
                            Family.PAWN -> 2131624364
                            Family.CASTLING960 -> 2131624356
                            Family.TACTIC -> 2131624369
                        }
                        soundEffects.app.getString(template, san, pieceName)
                    }
                }
            }
            // A batch without a celebration keeps the one already on screen instead of clearing
            // it.
            val celebration = batch.celebration ?: current.celebration
            // movesPlayed was already incremented above, so the first milestone comes on the fifth
            // call (5 % 5 == 0), then the tenth, and so on.
            val milestoneDue = movesPlayed > 0 && movesPlayed % 5 == 0
            current.copy(
                outcome = attemptOutcome,
                xpGained = batch.xp,
                bonusXp = batch.coins,
                explanation = explanation,
                celebration = celebration,
                combo = combo,
                milestoneDue = milestoneDue,
            )
        }
        // Banners are queued after the state update, so they appear over the result screen.
        for (event in batch.banners as List<UiEvent>) {
            enqueue(event)
        }
        services.analytics.logAttemptCompleted(puzzle, attempt, qualifyingBefore, outcome, now)
        // The reminder offer is considered only once at least three puzzles are solved today,
        // counting this one.
        if (outcome.state.today.solved >= 3) {
            checkStreakRiskReminder()
        }
        // Called last, so the busy check in autoAdvance sees the celebration, milestone and
        // reminder sheet set above.
        autoAdvance()
    }

    /** Chooses the next puzzle from persisted progress. */
    suspend fun nextPuzzle(progress: ProgressState): Puzzle? {
        // Until three qualifying solves, prefer a starter puzzle the user
        // has neither qualified on today nor seen before.
        if (progress.qualifyingTotal < 3) {
            // The starter pack is scanned in order, and the first puzzle that is neither qualified
            // today nor in the history is chosen; if none is left, the adaptive pick below is
            // used.
            val fresh = services.packRepository.starter().firstOrNull { puzzle ->
                puzzle.id !in progress.today.qualifyingIds &&
                    puzzle.id !in progress.history.map { it.puzzleId }
            }
            if (fresh != null) return fresh
        }
        // The target rating combines the global skill rating with the difficulty's target success
        // rate and is truncated to Int.
        val rating = SkillRules.ratingFor(
            progress.skill.global.rating,
            progress.difficulty.targetSuccess
        ).toInt()
        // ensureFor selects the pack for that rating, and next picks from it using skill,
        // difficulty, recent and seen puzzles, today's ordinal and the seeded Random; a null pick
        // yields null.
        return services.packRepository.ensureFor(rating)
            .next(
                progress.skill,
                progress.difficulty,
                progress.recent,
                progress.seen,
                progress.today.ordinal,
                seed,
            )?.puzzle
    }

    /**
     * Plays the next expected move of [line] together with the reply.
     * Returns whether the line still has moves left.
     */
    suspend fun playSolutionMove(line: SolutionLine): Boolean {
        // The position on screen is read before the move, because it is the starting point of the
        // first animation.
        val position = _state.value.position
        val move = line.nextMove()
        // A finished line, a missing position or no next move ends playback at once with false.
        if (line.finished || position == null || move == null) {
            return false
        }
        when (val result = line.play(move.from, move.to, move.promotion)) {
            is LineResult.Continue -> {
                // The expected move is animated first, then the opponent's reply after a 650 ms
                // pause, starting from the position the first move produced.
                animateMove(position, result.move, result.after, false)
                delay(650L)
                animateMove(result.after, result.reply, line.board(), true)
                // After the reply, the line's own finished flag decides whether playback goes on.
                return !line.finished
            }
            is LineResult.Solved -> animateMove(position, result.move, result.after, false)
            else -> {}
        }
        // Reached after a Solved result and after any other result; in both cases playback stops.
        return false
    }

    /** Shows [puzzle], plays its intro and setup move, then waits for input. */
    suspend fun loadPuzzle(puzzle: Puzzle, fixedOrder: Boolean) {
        // The screen starts from the raw FEN, while board and the solution line use playState(),
        // the position the setup move leads to.
        val start = parseFen(puzzle.fen)
        val play = puzzle.playState()
        board = play
        pendingAttempt = SolutionLine(play.fen(), puzzle.moves)
        // first() takes the current settings once instead of collecting them.
        val settings = services.settingsRepository.settings.first()
        val whiteBottom = settings.fixedWhiteBottom || puzzle.heroWhite
        // The intro is skipped when reduced motion is set or when the system animator duration
        // scale is 0; the scale defaults to 1.0 when it cannot be read.
        val intro = if (!settings.reducedMotion &&
            Settings.Global.getFloat(
                getApplication<Application>().contentResolver,
                "animator_duration_scale",
                1.0f
            ) != 0.0f
        ) {
            // animCount grows only when an intro is built, so animCount == 1 is true for the first
            // intro of this view model only.
            animCount += 1L
            IntroAnimation(animCount, animCount == 1L)
        } else {
            null
        }
        val introMs = if (intro != null) {
            // The intro length depends on the number of occupied squares in the starting position
            // and on the intro's full flag.
            SpacingCalculator.computeSpacing(start.pieces.occupied().count(), intro.full).toLong()
        } else {
            0L
        }
        _state.update {
            // Resets every per-puzzle field, so nothing from the previous puzzle (selection,
            // hints, promotion, result, explanation) carries over.
            it.copy(
                phase = if (puzzle.setup.isEmpty() && intro == null) SessionPhase.INPUT else SessionPhase.SETUP,
                puzzle = puzzle,
                position = start,
                whiteBottom = whiteBottom,
                selected = null,
                targets = emptySet(),
                lastMove = null,
                moveAnimation = null,
                intro = intro,
                hintLevel = 0,
                hintSquare = null,
                arrows = emptyList(),
                pendingPromotion = null,
                feedback = Feedback.Idle,
                outcome = null,
                xpGained = 0,
                bonusXp = 0,
                explanation = "",
                fixedOrder = fixedOrder,
                puzzleUnavailable = false,
            )
        }
        // The setup move waits at least 450 ms, or 250 ms past the intro. For example, an intro of
        // 600 ms gives a wait of 850 ms, and no intro gives 450 ms.
        if (puzzle.setup.isNotEmpty()) {
            // The opponent's setup move plays once the intro has settled.
            delay(maxOf(450L, introMs + 250L))
            animateMove(start, parseUci(puzzle.setup), play, true)
        } else if (intro != null) {
            // With no setup move, input opens as soon as the intro ends.
            delay(introMs)
        } else {
            // With no setup and no intro, the phase was already set to INPUT above, so there is
            // nothing left to do.
            return
        }
        // Input opens only after the setup move or the intro has finished.
        _state.update { it.copy(phase = SessionPhase.INPUT) }
    }

    /** Finds the castling move meant by dragging the king two files. */
    private fun castleMoveFor(position: Board, from: Int, to: Int): Move? {
        // Applies only to a king moved along its own rank, because square shr 3 gives the rank
        // index and square and 7 gives the file index.
        if (position.pieces.squares[from]?.type == PieceType.KING && to shr 3 == from shr 3) {
            // File index 6 means a king-side drop and 2 a queen-side drop. For example, a king on
            // file 4 dropped on file 6 matches the castle whose target file is greater than 4.
            val kingSide = (to and 7) == 6
            val queenSide = (to and 7) == 2
            // The search runs over legal moves, so the castle found may target a different square,
            // such as the rook's square, than the one the king was dropped on.
            return position.legalMoves().firstOrNull { move ->
                val rightWay = kingSide && (move.to and 7) > (from and 7) ||
                    queenSide && (move.to and 7) < (from and 7)
                move.from == from && position.isCastle(move) && rightWay
            }
        }
        return null
    }

    /** Streak reminder: offered once, unless it was asked before or is already on. */
    private suspend fun checkStreakRiskReminder() {
        val settings = services.settingsRepository.settings.first()
        // The sheet opens only if the user has never been asked and reminders are not already on;
        // answerReminder then sets reminderAsked, so the sheet is shown once.
        if (!settings.reminderAsked && !settings.reminderOn) {
            _state.update { it.copy(showReminderSheet = true) }
        }
    }

    fun enqueue(event: UiEvent) {
        // The event is always queued, and a running consumer picks it up on its next loop pass.
        queue.addLast(event)
        // Only one consumer runs at a time, so banners never overlap.
        if (queueJob?.isActive == true) {
            return
        }
        // viewModelScope runs on the main dispatcher, so this loop and the callers of enqueue
        // share the main thread.
        queueJob = viewModelScope.launch {
            while (queue.isNotEmpty()) {
                val next = queue.removeFirst()
                // Each banner stays for its durationMs; the last one is cleared after it.
                _state.update { it.copy(banner = next) }
                delay(next.durationMs)
            }
            // The banner is cleared only once the queue is empty, so back-to-back banners replace
            // each other without a blank gap.
            _state.update { it.copy(banner = null) }
        }
    }

    /** Clears the selection; the illegal-move hint shows only the first time. */
    fun rejectMove() {
        // Reads the flag before setting it, so only the first rejection changes the feedback.
        val warned = illegalShown
        illegalShown = true
        _state.update {
            it.copy(
                selected = null,
                targets = emptySet(),
                feedback = if (!warned) Feedback.Illegal else it.feedback,
            )
        }
    }

    /** Advances to the next puzzle. */
    fun skip() {
        // Cancelling first stops any running presentation delay from writing into the newly loaded
        // puzzle.
        presentationJob?.cancel()
        presentationJob = viewModelScope.launch {
            loadPuzzle()
        }
    }

    /** Closes the experience prompt and stores the choice. */
    fun onExperience(e: Experience) {
        // The prompt closes right away; the choice is stored in the background.
        _state.update { it.copy(experiencePrompt = false) }
        viewModelScope.launch {
            services.progressStore.setExperience(e)
        }
    }

    /** Closes the reminder sheet and stores the answer. */
    fun answerReminder(granted: Boolean) {
        // The sheet closes before the answer is stored, and reminderAsked = true keeps
        // checkStreakRiskReminder from offering it again.
        _state.update { it.copy(showReminderSheet = false) }
        viewModelScope.launch {
            services.settingsRepository.update { it.copy(reminderAsked = true, reminderOn = granted) }
        }
        if (granted) {
            // Only an opt-in is reported; a refusal is stored but not tracked.
            services.analytics.trackEvent("notification_opt_in", emptyMap())
        }
    }

    fun onRevealRequest(action: RevealAction) {
        when (action) {
            // A reveal confirmation can open only while input is possible.
            RevealAction.ASK -> if (_state.value.phase == SessionPhase.INPUT) {
                _state.update { it.copy(confirmReveal = true) }
            }
            RevealAction.CANCEL -> _state.update { it.copy(confirmReveal = false) }
            RevealAction.CONFIRM -> {
                // Without a solution line, CONFIRM does nothing and the confirmation stays open.
                val line = pendingAttempt ?: return
                // The phase turns to REVEALING and the confirmation closes before the tracker is
                // checked.
                _state.update {
                    it.copy(
                        phase = SessionPhase.REVEALING,
                        confirmReveal = false,
                        feedback = Feedback.Revealing,
                    )
                }
                // The revealed tracker replaces the current one before the reveal presentation
                // starts, so the attempt is recorded as revealed.
                val revealed = tracker?.reveal() ?: return
                tracker = revealed
                services.analytics.trackEvent("solution_revealed", emptyMap())
                presentationJob = viewModelScope.launch {
                    SolveAttemptJob(this@TrainerViewModel, line, revealed).run()
                }
            }
        }
    }

    fun onNavigate(action: ReviewAction) {
        when (action) {
            ReviewAction.OPEN -> openReview()
            ReviewAction.BACK -> stepReview(-1)
            ReviewAction.FORWARD -> stepReview(1)
            // START steps back by 64, and the clamp in stepReview turns that into frame 0 whenever
            // the current index is at most 64.
            ReviewAction.START -> stepReview(-64)
            ReviewAction.CLOSE -> {
                // Autoplay stops before the review is removed, so it cannot write into a closed
                // review.
                reviewJob?.cancel()
                _state.update { it.copy(review = null) }
            }
            ReviewAction.AUTO -> {
                val review = _state.value.review ?: return
                // AUTO toggles: it starts playback when stopped and stops it when playing.
                if (!review.playing) {
                    reviewJob?.cancel()
                    reviewJob = viewModelScope.launch {
                        _state.update { it.copy(review = it.review?.copy(playing = true)) }
                        // Playback starts from the frame on screen and moves forward one frame
                        // every 700 ms until the last frame, then clears playing.
                        var index = review.index
                        while (index < review.walk.frames.size - 1) {
                            delay(700L)
                            index++
                            _state.update { it.copy(review = it.review?.copy(index = index)) }
                        }
                        _state.update { it.copy(review = it.review?.copy(playing = false)) }
                    }
                    return
                }
                // Stopping cancels the loop, which would otherwise leave playing true, so the flag
                // is cleared here.
                reviewJob?.cancel()
                _state.update { it.copy(review = it.review?.copy(playing = false)) }
            }
        }
    }

    fun openReview() {
        // A review needs both a puzzle and the position after the setup move; without either,
        // nothing opens.
        val puzzle = _state.value.puzzle ?: return
        val position = board ?: return
        // The walk replays every solution move from the stored board, and the review starts at
        // frame 0.
        val walk: Walk = SolutionWalk.of(position, puzzle.moves.map { parseUci(it) })
        _state.update {
            // Setting autoAdvanceToken to 0 makes any pending autoAdvance find a different token
            // and stay put.
            it.copy(
                review = ReviewPlayer(walk, 0, Explain.facts(walk), null, false),
                autoAdvanceToken = 0L,
            )
        }
        services.analytics.trackEvent("review_opened", emptyMap())
        viewModelScope.launch {
            // The puzzle is marked as reviewed before the explanation job runs.
            services.progressStore.markReviewed(puzzle)
            ExplainPuzzleJob(this@TrainerViewModel, puzzle).run()
        }
    }

    /** Plays a user move against the solution line. */
    fun commitMove(from: Int, to: Int, promotion: PieceType?) {
        // The move is checked against the line; without a line or a position, the call is ignored.
        val line = pendingAttempt ?: return
        val position = _state.value.position ?: return
        // The selection is cleared before the result is known, so it clears for every outcome.
        _state.update { it.copy(selected = null, targets = emptySet()) }
        when (val result = line.play(from, to, promotion)) {
            LineResult.Illegal -> rejectMove()
            is LineResult.Wrong -> {
                // The updated tracker is stored right away; the save runs in its own coroutine,
                // separate from the presentation.
                tracker = tracker?.wrong()?.also { next ->
                    viewModelScope.launch {
                        services.progressStore.saveAttempt(next)
                    }
                }
                services.analytics.trackEvent("legal_wrong_move", emptyMap())
                presentationJob = viewModelScope.launch {
                    // The wrong move is animated from the position on screen, which is kept in a
                    // local so it can be restored.
                    animateMove(position, result.move, position.after(result.move), false)
                    services.sounds.play(Sound.WRONG)
                    _state.update { it.copy(phase = SessionPhase.WRONG) }
                    // The board shakes (420 ms) while the wrong move stands.
                    delay(450L)
                    // After 450 ms the original position returns and the last-move mark is
                    // cleared, so the user can try again from the same position.
                    _state.update { it.copy(phase = SessionPhase.INPUT, position = position, lastMove = null) }
                }
            }
            is LineResult.Continue -> {
                // The presentation runs as presentationJob, so skip can cancel it.
                tracker = tracker?.progress()
                presentationJob = viewModelScope.launch {
                    submitAttempt(position, result)
                }
            }
            is LineResult.Solved -> {
                // With no tracker, a solved line starts no presentation.
                val solved = tracker?.solve() ?: return
                tracker = solved
                presentationJob = viewModelScope.launch {
                    StartPuzzleJob(this@TrainerViewModel, position, MovePlan(result.move, result.after, solved.keepsCombo), solved).run()
                }
            }
        }
    }

    private fun stepReview(delta: Int) {
        // Any manual step stops autoplay.
        reviewJob?.cancel()
        _state.update { current ->
            val review = current.review
            if (review != null) {
                current.copy(
                    review = review.copy(
                        index = (review.index + delta).coerceIn(0, review.walk.frames.size - 1),
                        playing = false,
                    )
                )
            } else {
                current
            }
        }
    }

    /** Moves on after a clean solve unless something on screen still needs the user. */
    private suspend fun autoAdvance() {
        val settings = services.settingsRepository.settings.first()
        // With auto-next off, the token is not touched, so a pending advance keeps its token.
        if (!settings.autoNext) {
            return
        }
        val token = System.nanoTime()
        // The new token is written before the outcome check, so every call invalidates any earlier
        // pending advance, even one that then returns.
        _state.update { it.copy(autoAdvanceToken = token) }
        if (_state.value.outcome != AttemptOutcome.SOLVED_CLEAN) {
            return
        }
        val puzzle = _state.value.puzzle
        // The wait is 1600 ms, or 2500 ms when the puzzle has more than one hero move; no puzzle
        // counts as one move.
        val wait = (if ((puzzle?.heroMoves ?: 1) > 1) 900L else 0L) + 1600L
        delay(wait)
        val current = _state.value
        val busy = current.review != null || current.celebration != null || current.milestoneDue ||
            current.showReminderSheet || current.confirmReveal
        // After the wait, the advance happens only if no newer call or review has replaced the
        // token, the result is still showing and no sheet, confirmation, celebration or milestone
        // is open.
        if (current.autoAdvanceToken == token && current.phase == SessionPhase.RESULT && !busy) {
            skip()
        }
    }

    suspend fun animateMove(before: Board, move: Move, after: Board, opponent: Boolean) {
        // A new sequence number per move keeps each animation key distinct, even when the same
        // move repeats.
        moveSeq += 1L
        _state.update {
            // The position switches at once; the animation is described by the moved pairs and the
            // capture flag from the position before the move.
            it.copy(
                position = after,
                lastMove = move,
                moveAnimation = MoveAnimation(moveSeq, before.movedPairs(move), isCapture(before, move)),
            )
        }
        // Only one sound plays, in this order of priority: check, castle, promotion, capture,
        // opponent, move. For example, a capture that gives check plays CHECK.
        val sound = when {
            after.inCheck() -> Sound.CHECK
            before.isCastle(move) -> Sound.CASTLE
            move.promotion != null -> Sound.PROMOTE
            isCapture(before, move) -> Sound.CAPTURE
            opponent -> Sound.OPPONENT_MOVE
            else -> Sound.MOVE
        }
        services.sounds.play(sound)
        // The 220 ms pause lets callers chain moves without the animations overlapping.
        delay(220L)
    }

    /** Legal target squares for the piece on [from], if highlighting is on. */
    fun targetsFrom(position: Board, from: Int): Set<Square> {
        // With highlighting off, pieces can still be selected, but no targets are shown.
        if (showTargets) {
            return position.legalMoves()
                .filter { it.from == from }
                .map { Square(it.to) }
                .toSet()
        }
        return emptySet()
    }

    /** Handles a drag or tap from [from] to [to], asking for a promotion piece when needed. */
    fun onDrop(from: Int, to: Int) {
        val position = _state.value.position ?: return
        val castle = castleMoveFor(position, from, to)
        var target = to
        if (position.legalMoves().none { it.from == from && it.to == to } && castle != null) {
            target = castle.to
        }
        // Several matches with the same from and to square are the promotion variants of one move.
        val matching = position.legalMoves().filter { it.from == from && it.to == target }
        if (matching.isEmpty()) {
            rejectMove()
            return
        }
        val promotions = matching.mapNotNull { it.promotion }
        // More than one promotion option opens the picker; otherwise the move is committed without
        // a promotion piece.
        if (promotions.size <= 1) {
            commitMove(from, target, null)
            return
        }
        _state.update {
            it.copy(
                selected = null,
                targets = emptySet(),
                pendingPromotion = Pair(Square(from), Square(target)),
                promotionChoices = promotions,
            )
        }
    }

    /** Moves on to the next puzzle ("next"): closes the review and loads the next puzzle. */
    fun startTicker() {
        // Review autoplay is stopped and the review closed before skip cancels the presentation
        // and loads the next puzzle.
        onNavigate(ReviewAction.CLOSE)
        skip()
    }

    /** Tap on [square]: moves the selected piece there when it may go there, else selects one of the mover's pieces. */
    fun onTap(square: Square) {
        val current = _state.value
        val position = current.position ?: return
        // Taps outside an input phase are ignored.
        if (!current.isInputPhase()) return
        val selected = current.selected
        val own = position.pieces.squares[square.index]?.side == position.sideToMove
        when {
            // Tapping the selected square again deselects it.
            selected != null && selected.index == square.index ->
                _state.update { it.copy(selected = null, targets = emptySet()) }
            // A legal target of the selected piece is played even when it holds an own piece: a
            // castling king goes onto its own rook.
            selected != null && position.legalMoves().any { it.from == selected.index && it.to == square.index } ->
                onDrop(selected.index, square.index)
            // A tap on another own piece moves the selection to it.
            own -> _state.update { it.copy(selected = square, targets = targetsFrom(position, square.index)) }
            // Any other square is tried as a drop, and onDrop rejects it if no legal move goes
            // there; with nothing selected, a tap on an empty or enemy square does nothing.
            selected != null -> onDrop(selected.index, square.index)
        }
    }

    /** Start of a drag on [square]: allowed on the mover's own pieces, which get selected. */
    fun onDragStart(square: Square): Boolean {
        val current = _state.value
        val position = current.position ?: return false
        // Returning false refuses the drag outside input phases and for empty or enemy squares.
        if (!current.isInputPhase() || position.pieces.squares[square.index]?.side != position.sideToMove) {
            return false
        }
        _state.update { it.copy(selected = square, targets = targetsFrom(position, square.index)) }
        return true
    }

    /** The promotion piece picked for the pending move; null cancels the move. */
    fun onPromotion(type: PieceType?) {
        val pending = _state.value.promotion ?: return
        // The picker is cleared whether a piece was picked or the move was cancelled.
        _state.update { it.copy(pendingPromotion = null, promotionChoices = emptyList<PieceType>()) }
        if (type != null) {
            // The saved squares are committed with the chosen piece and checked again against the
            // solution line.
            commitMove((pending.first as Square).index, (pending.second as Square).index, type)
        }
    }
}
