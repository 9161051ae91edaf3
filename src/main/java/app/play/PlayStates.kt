package app.play

import app.animation2.Assembly
import app.animation2.MoveAnim
import app.chess.Board2
import app.chess.Move
import app.chess.Square
import com.melnevio.app.data.ProgressStore
import com.melnevio.core.attempt.AttemptOutcome
import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.progress.Experience
import com.melnevio.core.progress.ProgressEngine
import com.melnevio.core.progress.ProgressState
import com.melnevio.core.puzzle.Puzzle
import com.melnevio.core.review.EngineExplain

// The readable engine and the board screens name PlayState, Review, PlayChrome and TopSummary
// members in their own words; these are those names.

typealias PuzzleSession = TrainerViewModel
typealias TrainerUiState = PlayState
typealias ReviewPlayer = Review
typealias SessionStats = TopSummary
typealias PlayPanelState = PlayChrome
typealias Banner = UiEvent
typealias FadeBadge = UiEvent

val PlayState.position: Board2? get() = board
val PlayState.selectedSquare: Square? get() = selected
val PlayState.legalTargets: Set<*> get() = targets
val PlayState.pendingPromotion: Pair<*, *>? get() = promotion
val PlayState.xpGained: Int get() = rewardXp
val PlayState.coinsGained: Int get() = rewardCoins
val PlayState.session: TopSummary get() = summary
val PlayState.milestoneDue: Boolean get() = miniSession
val PlayState.showRetryChoice: Boolean get() = askExperience
val PlayState.showReminderSheet: Boolean get() = askReminder
val PlayState.autoAdvanceToken: Long get() = autoNextKey
val PlayState.status: Feedback get() = feedback
val PlayState.streak: Int get() = combo
val PlayState.hintsUsed: Int get() = hintLevel
val PlayState.perspective: Boolean get() = whiteBottom
val PlayState.fadeBadge: UiEvent? get() = banner
val PlayState.showStatusLine: Boolean get() = confirmReveal
val PlayState.sleeping: Boolean get() = emptyPool
val PlayState.noteHighlighted: Boolean get() = musicOn
val PlayState.noteAvailable: Boolean get() = askSound
val PlayState.isIntro: Boolean get() = firstPuzzle
val PlayState.overlay: MoveAnim? get() = anim
val PlayState.marks: Assembly? get() = assembly
val PlayState.trail: Square? get() = sparkleAt
val PlayState.pulse: Long get() = sparkleKey
fun PlayState.isInteractive(): Boolean = isInputPhase()
val PlayState.eco: String get() = explanation

/** A square index, or a square, in algebraic notation ("e4"), as the review text names squares. */
internal val Int.notation: String get() = Square.toAlgebraic(this)
internal val Square.notation: String get() = toAlgebraic()

/** PlayState's copy under both vocabularies; an alias argument wins over its field argument. */
fun PlayState.copy(
    phase: SessionPhase = this.phase,
    puzzle: Puzzle? = this.puzzle,
    board: Board2? = this.board, position: Board2? = board,
    whiteBottom: Boolean = this.whiteBottom,
    selected: Square? = this.selected, selectedSquare: Square? = selected,
    targets: Collection<Any?> = this.targets, targetSquares: Collection<Any?> = targets,
    lastMove: Move? = this.lastMove,
    anim: MoveAnim? = this.anim, moveAnimation: MoveAnim? = anim,
    assembly: Assembly? = this.assembly, intro: Assembly? = assembly,
    hintLevel: Int = this.hintLevel,
    hintSquare: Square? = this.hintSquare,
    arrows: List<Any?> = this.arrows,
    confirmReveal: Boolean = this.confirmReveal,
    promotion: Pair<*, *>? = this.promotion, pendingPromotion: Pair<*, *>? = promotion,
    promotionChoices: List<Any?> = this.promotionChoices,
    feedback: Feedback = this.feedback,
    outcome: AttemptOutcome? = this.outcome,
    rewardXp: Int = this.rewardXp, xpGained: Int = rewardXp,
    rewardCoins: Int = this.rewardCoins, bonusXp: Int = rewardCoins,
    sparkleAt: Square? = this.sparkleAt,
    sparkleKey: Long = this.sparkleKey, feedbackAt: Long = sparkleKey,
    review: Review? = this.review,
    explanation: String = this.explanation,
    banner: UiEvent? = this.banner, toast: UiEvent? = banner,
    celebration: Celebration? = this.celebration,
    summary: TopSummary = this.summary, stats: TopSummary = summary,
    combo: Int = this.combo,
    miniSession: Boolean = this.miniSession, milestoneDue: Boolean = miniSession,
    askExperience: Boolean = this.askExperience, experiencePrompt: Boolean = askExperience,
    askSound: Boolean = this.askSound,
    musicOn: Boolean = this.musicOn,
    askReminder: Boolean = this.askReminder, showReminderSheet: Boolean = askReminder,
    firstPuzzle: Boolean = this.firstPuzzle, fixedOrder: Boolean = firstPuzzle,
    autoNextKey: Long = this.autoNextKey, autoAdvanceToken: Long = autoNextKey,
    emptyPool: Boolean = this.emptyPool, puzzleUnavailable: Boolean = emptyPool,
): PlayState = PlayState(
    phase, puzzle, position, whiteBottom, selectedSquare, targetSquares.toSet(), lastMove, moveAnimation, intro,
    hintLevel, hintSquare, arrows, confirmReveal, pendingPromotion, promotionChoices, feedback, outcome, xpGained,
    bonusXp, sparkleAt, feedbackAt, review, explanation, toast, celebration, stats, combo, milestoneDue,
    experiencePrompt, askSound, musicOn, showReminderSheet, fixedOrder, autoAdvanceToken, puzzleUnavailable,
)

val Review.playing: Boolean get() = auto

/** Review's copy; [playing] is the engine's name for [auto]. */
fun Review.copy(
    index: Int = this.index,
    engine: EngineExplain? = this.engine,
    auto: Boolean = this.auto,
    playing: Boolean = auto,
): Review = Review(walk, index, facts, engine, playing)

// The board, mascot and progress bar read this flag as "reduce motion" (true skips animations).
val PlayChrome.animate: Boolean get() = reducedMotion
val PlayChrome.boardStyle: Pair<*, *> get() = boardColors.toPair()
val PlayChrome.onOpenStats: Function0<*> get() = onOpenDaily

val TopSummary.streakActive: Boolean get() = streakToday
val TopSummary.streakDays: Int get() = streak
val TopSummary.solved: Int get() = todaySolved
val TopSummary.rewardPoints: Int get() = level

// The progress writes the engine asks the store for.

/** Stores [tracker] as the attempt in progress. */
@Suppress("UNCHECKED_CAST")
suspend fun ProgressStore.saveAttempt(tracker: AttemptTracker) = set(ProgressTracker(tracker, 0) as (ProgressState) -> ProgressState)

/** Stores the player's answer to the experience question. */
suspend fun ProgressStore.setExperience(experience: Experience) = set { ProgressEngine.setExperience(it, experience) }

/** Notes that the solution of the shown puzzle was reviewed. */
suspend fun ProgressStore.markReviewed(puzzle: Puzzle) = set { it.copy(solutionShown = true) }

// Position facts the engine and the board screens read off a Board2.

/** Whether the side to move is in check. */
fun Board2.inCheck(): Boolean = isInCheck()

/** The move that led to this position (found from the position before it), or null for a set-up one. */
val Board2.lastMove: Move?
    get() = previous?.let { before -> before.legalMoves().firstOrNull { before.play(it).fen() == fen() } }

/**
 * The pieces [move] carries, as (from, to) square pairs for the move animation: the piece itself, and
 * for castling (written king onto rook) the king to the c/g file and the rook to the d/f file.
 */
fun Board2.movedPairs(move: Move): List<t2.j_2<Square, Square>> {
    if (!isCastle(move)) return listOf(t2.j_2(Square(move.from), Square(move.to)))
    val rank = move.from and 7.inv()
    val kingSide = (move.to and 7) > (move.from and 7)
    return listOf(
        t2.j_2(Square(move.from), Square(rank + if (kingSide) 6 else 2)),
        t2.j_2(Square(move.to), Square(rank + if (kingSide) 5 else 3)),
    )
}
