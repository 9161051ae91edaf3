package board

import app.animation2.BadgeStateLambda
import app.chess.Move
import app.chess.Square
import chess.GameState
import functions.BiCallback
import functions.Callback

/** ChessBoard's restart block (BadgeStateLambda), with the user lambdas as the types it stores. */
fun BoardRestart(
    state: GameState,
    flip: Boolean,
    colors: Pair<*, *>,
    modifier: ui.Modifier?,
    selected: Square?,
    possibleMoves: Set<*>,
    lastMove: Move?,
    checkSquare: Square?,
    arrows: List<*>,
    animation: MoveAnimation?,
    hint: BoardHint?,
    flashSquare: Square?,
    flashKey: Long,
    interactive: Boolean,
    animate: Boolean,
    onMove: (Any?, Any?) -> Any?,
    onTap: (Any?) -> Any?,
    onDragStart: (Any?) -> Any?,
    onDrop: (Any?, Any?) -> Any?,
    changed: Int
): BadgeStateLambda = BadgeStateLambda(
    state, flip, colors, modifier, selected, possibleMoves, lastMove, checkSquare, arrows, animation, hint, flashSquare,
    flashKey, interactive, animate, onMove as? BiCallback ?: BiCallback { a, b -> onMove(a, b) },
    onTap as? Callback ?: Callback { a -> onTap(a) }, onDragStart as? Callback ?: Callback { a -> onDragStart(a) },
    onDrop as? BiCallback ?: BiCallback { a, b -> onDrop(a, b) }, changed
)
