/*
 * Turns a FEN string into a Board2 and a Board2 back into FEN. parseFen reads the fields in order:
 * placement into a 64-slot array, side to move, castling as a set of rook squares, en passant,
 * then the two clocks, and only the first two fields are required. toFen walks the same fields
 * backwards and uses outermostRook to choose each castling letter, so parsing and writing agree on
 * which rook K or Q names.
 */
package notation

import app.chess.Board
import app.chess.Board2
import app.chess.CastlingRights
import app.chess.Piece
import app.chess.PieceType
import app.chess.Side
import app.chess.Square
import app.ui.LambdaSwitch

/**
 * FEN in and out, and the square index (rank * 8 + file). Castling accepts KQkq and Chess960 file
 * letters (A-H for White, a-h for Black); KQkq is written when the right belongs to the outermost
 * rook on that wing, the file letter otherwise.
 */
object FenParser {
    /**
     * a1 is 0 and h8 is 63; for example, file 4 on rank 3 gives 28.
     */
    @JvmStatic
    fun squareIndex(file: Int, rank: Int): Int = rank * 8 + file

    /**
     * Returns exactly what squareIndex returns for the same arguments.
     */
    @JvmStatic
    fun fileIndex(file: Int, rank: Int): Int = squareIndex(file, rank)

    /** Throws IllegalArgumentException for a malformed FEN. */
    @JvmStatic
    fun parseFen(fen: String): Board2 {
        // Trimming and splitting on runs of whitespace mean that extra spaces never produce empty
        // fields.
        val fields = fen.trim().split(Regex("\\s+"))
        require(fields.size >= 2) { "FEN needs at least placement and side: $fen" }
        val rows = fields[0].split('/')
        require(rows.size == 8) { "FEN needs 8 ranks: $fen" }
        val squares = arrayOfNulls<Piece>(64)
        for ((row, text) in rows.withIndex()) {
            // FEN lists rank 8 first, so row 0 maps to rank index 7.
            val rank = 7 - row
            var file = 0
            for (c in text) {
                if (c in '1'..'8') {
                    // A digit skips that many empty squares; in "4k3" the king lands on file 4 and
                    // the count ends at 8.
                    file += c - '0'
                } else {
                    val type = PieceType.values().firstOrNull { it.symbol == c.lowercaseChar() }
                    // Requiring file < 8 stops a piece at file 8, which squareIndex would place on
                    // the next rank's first square.
                    require(type != null && file < 8) { "Bad FEN rank '$text'" }
                    squares[squareIndex(file, rank)] = Piece.of(if (c.isUpperCase()) Side.WHITE else Side.BLACK, type)
                    file++
                }
            }
            // Catches ranks that are too short or run past h, such as "54".
            require(file == 8) { "Bad FEN rank '$text'" }
        }
        val board = Board(squares)
        val side = when (fields[1]) {
            "w" -> Side.WHITE
            "b" -> Side.BLACK
            else -> throw IllegalArgumentException("Bad side to move '${fields[1]}'")
        }
        // Keeps the letters' order and drops repeats, for example K plus H when the h-rook is the
        // outermost.
        val rooks = LinkedHashSet<Square>()
        for (c in fields.getOrElse(2) { "-" }) {
            if (c == '-') continue
            val color = if (c.isUpperCase()) Side.WHITE else Side.BLACK
            val rank = color.backRank()
            // If K or Q finds no king or no rook on that wing, the letter is skipped rather than
            // rejected; a letter from A to H gives its file directly, in either case.
            val file = when (c.uppercaseChar()) {
                'K', 'Q' -> outermostRook(board, color, c.uppercaseChar() == 'K') ?: continue
                in 'A'..'H' -> c.uppercaseChar() - 'A'
                else -> throw IllegalArgumentException("Bad castling field '${fields[2]}'")
            }
            rooks.add(Square.of(file, rank))
        }
        val ep = fields.getOrElse(3) { "-" }
        val enPassant = if (ep == "-") null else {
            require(ep.length == 2 && ep[0] in 'a'..'h' && ep[1] in '1'..'8') { "Bad en passant square '$ep'" }
            Square.of(ep[0] - 'a', ep[1] - '1')
        }
        // A non-numeric clock throws NumberFormatException, which is an IllegalArgumentException.
        val halfmove = fields.getOrNull(4)?.toInt() ?: 0
        val fullmove = fields.getOrNull(5)?.toInt() ?: 1
        val castling = if (rooks.isEmpty()) CastlingRights.NONE else CastlingRights(rooks)
        return Board2(board, side, castling, enPassant, halfmove, fullmove, null, false)
    }

    @JvmStatic
    fun parse(fen: String): Board2 = parseFen(fen)

    /** The file of the rook furthest from the king on one wing of the back rank, if any. */
    private fun outermostRook(board: Board, color: Side, kingside: Boolean): Int? {
        val rank = color.backRank()
        // Scans each wing from the board edge toward the king, so the first rook it finds is the
        // outermost; with the king on e1 and rooks on a1 and c1, the queenside scan returns 0.
        val king = (0 until 8).firstOrNull { isPiece(board, it, rank, color, PieceType.KING) } ?: return null
        val files = if (kingside) (7 downTo king + 1) else (0 until king)
        return files.firstOrNull { isPiece(board, it, rank, color, PieceType.ROOK) }
    }

    private fun isPiece(board: Board, file: Int, rank: Int, color: Side, type: PieceType): Boolean {
        val piece = board.squares[squareIndex(file, rank)]
        return piece != null && piece.color == color && piece.type == type
    }

    @JvmStatic
    fun toFen(position: Board2): String {
        val board = position.board
        // LambdaSwitch kind 1 writes one rank of the placement field.
        val rankWriter = LambdaSwitch(1, board)
        val placement = (7 downTo 0).joinToString("/") { rank -> rankWriter.invoke(rank) as String }
        val castling = StringBuilder()
        for (color in Side.values()) {
            @Suppress("UNCHECKED_CAST")
            val files = (position.castling.rookSquaresOn(color) as Set<Square>).map { it.index and 7 }.sortedDescending()
            val king = (0 until 8).firstOrNull { isPiece(board, it, color.backRank(), color, PieceType.KING) }
            for (file in files) {
                // With no king on the back rank, every rook counts as queenside.
                val kingside = king != null && file > king
                val letter = when (file) {
                    // With the king on e1 and rooks on g1 and h1, the right held by g1 is written
                    // G because h1 is the outermost rook.
                    outermostRook(board, color, kingside) -> if (kingside) 'K' else 'Q'
                    else -> 'A' + file
                }
                castling.append(if (color == Side.WHITE) letter else letter.lowercaseChar())
            }
        }
        return listOf(
            placement,
            if (position.sideToMove == Side.WHITE) "w" else "b",
            castling.ifEmpty { "-" },
            position.enPassant?.toString() ?: "-",
            position.halfmoveClock,
            position.fullmoveNumber
        ).joinToString(" ")
    }
}
