package board

import app.animation2.boardHighlightAnimation
import app.animation2.delayedFadeAnimation
import app.animation2.pieceCountAnimation
import app.chess.Square
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs one of the board's effect bodies as a LaunchedEffect block. */
@Suppress("UNCHECKED_CAST")
private fun run(effect: suspend CoroutineScope.() -> Unit, scope: Any?, continuation: Any?): Any? =
    (effect as (Any?, Any?) -> Any?)(scope, continuation)

/** ChessBoard's move effect: slide, then the ripple (boardHighlightAnimation). */
class AnimationEffect(
    private val animation: MoveAnimation?,
    private val animate: Boolean,
    private val pieceProgress: motion.FloatAnimator,
    private val animationProgress: motion.FloatAnimator,
    private val animationState: composition.MutableSlot,
    private val animationFloat: composition.FloatSlot,
    completion: Continuation<Unit>?
) : G2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = run(
        boardHighlightAnimation(
            animation, animate, pieceProgress.real, animationProgress.real,
            animationState as androidx.compose.runtime.MutableState<Square?>, animationFloat
        ), scope, continuation
    )
}

/** ChessBoard's set-up effect: the assembly timeline (pieceCountAnimation). */
class HintEffect(
    private val hint: BoardHint?,
    private val animate: Boolean,
    private val squareOrder: Map<*, *>,
    private val hintProgress: motion.FloatAnimator,
    private val hintState: composition.MutableSlot,
    completion: Continuation<Unit>?
) : G2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = run(
        pieceCountAnimation(
            hint, animate, squareOrder, hintProgress.real, hintState as androidx.compose.runtime.MutableState<Long>
        ), scope, continuation
    )
}

/** ChessBoard's bonus effect: the star burst on a new flash key (delayedFadeAnimation). */
class FlashEffect(
    private val flashKey: Long,
    private val animate: Boolean,
    private val flashProgress: motion.FloatAnimator,
    completion: Continuation<Unit>?
) : G2.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        run(delayedFadeAnimation(flashKey, animate, flashProgress.real), scope, continuation)
}

/**
 * Sort key of a square for the set-up order: kind 0 the row and kind 1 the column as they are
 * seen on screen (so the board assembles from the top left), flipped with the board.
 */
class SquareOrder(private val kind: Int, private val flip: Boolean) : (Square) -> Comparable<*>? {
    override fun invoke(square: Square): Comparable<*>? {
        val file = square.index and 7
        val rank = square.index shr 3
        return if (kind == 0) (if (flip) 7 - rank else rank) else (if (flip) file else 7 - file)
    }
}
