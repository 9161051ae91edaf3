/*
 * Entry points for move and position notation: parseUci builds a Move itself, and the other
 * functions forward to FenParser, PieceMoves and the support isCapture.
 */
package app.chess

import notation.FenParser

/** "e2e4", "e7e8q": from and to squares, then the promotion piece's letter if any. */
fun parseUci(uci: String): Move {
    require(uci.length == 4 || uci.length == 5) { "Bad UCI move '$uci'" }
    fun square(at: Int): Int {
        // Letters 'a'-'h' and digits '1'-'8' become 0-7; for example, "e2" gives file 4 and rank
        // 1, which FenParser.squareIndex then turns into an index.
        val file = uci[at] - 'a'
        val rank = uci[at + 1] - '1'
        require(file in 0..7 && rank in 0..7) { "Bad UCI move '$uci'" }
        return FenParser.squareIndex(file, rank)
    }
    val promotion = if (uci.length == 5) {
        // The fifth letter is lower-cased first, so "e7e8Q" also gives a queen.
        PieceType.values().firstOrNull { it.symbol == uci[4].lowercaseChar() } ?: throw IllegalArgumentException("Bad UCI move '$uci'")
    } else null
    return Move(square(0), square(2), promotion)
}

fun parseFen(fen: String): Board2 = FenParser.parseFen(fen)

/** The squares a piece on [square] attacks (PieceMoves.pseudoLegalMoves). */
@Suppress("UNCHECKED_CAST")
fun pseudoMoveTargets(board: Board, square: Int, type: PieceType, side: Side): List<Square> =
    PieceMoves.pseudoLegalMoves(board, square, type, side) as List<Square>

fun isCapture(state: Board2, move: Move): Boolean = app.support.isCapture(state, move)


typealias Forks = ForkMessages
