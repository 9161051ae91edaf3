package app.solution

import app.chess.Board2
import app.chess.Move
import app.chess.PieceType
import app.chess.parseFen
import app.chess.parseUci

/** What one player move did to the solution line. */
sealed class LineResult {
    /** Not a legal move here; nothing changed. */
    object Illegal : LineResult()

    /** Legal but not the solution move; the line stays where it was. */
    data class Wrong(val move: Move) : LineResult()

    /** The expected move, [after] it, then the opponent's [reply]. */
    data class Continue(val move: Move, val after: Board2, val reply: Move) : LineResult() {
        val board: Board2 get() = after
    }

    /** The last solution move: the puzzle is solved. */
    data class Solved(val move: Move, val after: Board2) : LineResult()
}

/** A correct player move together with the opponent's reply. */
typealias AttemptRequest = LineResult.Continue

/**
 * The solution of one puzzle, played from [startFen]: [moves] alternate player and opponent, player
 * first, as UCI. [offset] is the index of the next expected move.
 */
class SolutionLine(startFen: String, @JvmField val moves: List<String>) {
    private var position: Board2 = parseFen(startFen)

    @JvmField
    var offset = 0

    val finished: Boolean get() = offset >= moves.size

    /** True once no move is left, e.g. after an opponent reply that ends the line. */
    val isFinal: Boolean get() = finished

    /** The position the line has reached. */
    fun board(): Board2 = position

    fun resultingBoard(): Board2 = position

    /** The next expected move, or null at the end. */
    fun nextMove(): Move? = moves.getOrNull(offset)?.let { parseUci(it) }

    /** Checks the player's move [from]-[to] and, when it is right, plays it and the reply. */
    fun play(from: Int, to: Int, promotion: PieceType?): LineResult {
        val move = position.legalMoves().firstOrNull { it.from == from && it.to == to && it.promotion == promotion }
            ?: return LineResult.Illegal
        val after = position.play(move)
        // Any mate ends a line as well as the written one does.
        val mates = after.isInCheck() && after.legalMoves().isEmpty()
        if (move != nextMove() && !mates) {
            return LineResult.Wrong(move)
        }
        position = after
        offset = if (mates) moves.size else offset + 1
        val reply = nextMove() ?: return LineResult.Solved(move, after)
        position = after.play(reply)
        offset++
        return LineResult.Continue(move, after, reply)
    }
}
