package board

import app.animation2.BoardGrid
import app.chess.Move
import app.chess.Square
import app.theme.ColorPalette
import androidx.compose.ui.graphics.Color

/**
 * ChessBoard's content: the BoardGrid lambda, given ChessBoard's values in its argument order
 * (the colors pair as the project's pair of boxed colours, the text measurer and the user lambdas as the
 * types BoardGrid stores).
 */
fun BoardContent(
    flip: Boolean,
    interactive: I.Z_2,
    onTap: I.Z_2,
    onDragStart: I.Z_2,
    onDrop: I.Z_2,
    colors: Pair<*, *>,
    hint: BoardHint?,
    animate: Boolean,
    hintProgress: motion.FloatAnimator,
    animationProgress: motion.FloatAnimator,
    palette: ColorPalette,
    lastMove: Move?,
    selected: Square?,
    checkSquare: Square?,
    state: I.Z_2,
    textMeasurer: text.TextMeasureHelper,
    animation: MoveAnimation?,
    pieceProgress: motion.FloatAnimator,
    pieceBrushes: Map<*, *>,
    squareOrder: Map<*, *>,
    possibleMoves: Set<*>,
    arrows: List<*>,
    flashProgress: motion.FloatAnimator,
    flashSquare: Square?,
    dragState: I.Z_2,
    hintState: I.Z_2,
    animationState: I.Z_2,
    animationFloat: I.e0_2,
    onMove: (Any?, Any?) -> Any?
): BoardGrid = BoardGrid(
    flip, interactive, onTap, onDragStart, onDrop, t2.j_2(boxed(colors.first), boxed(colors.second)), hint, animate, hintProgress,
    animationProgress, palette, lastMove, selected, checkSquare, state, D0.H_2(textMeasurer), animation, pieceProgress,
    pieceBrushes, squareOrder, possibleMoves, arrows, flashProgress, flashSquare, dragState, hintState, animationState,
    animationFloat, onMove as? G2.e_2 ?: G2.e_2 { a, b -> onMove(a, b) }
)

/** A square colour as BoardDrawer reads it: a boxed b0.q. */
private fun boxed(color: Any?): Any? = when (color) {
    is Color -> b0.q(color.value.toLong())
    is Long -> b0.q(color)
    else -> color
}
