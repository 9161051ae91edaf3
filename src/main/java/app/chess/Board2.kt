package app.chess

import app.support.applyMove
import app.support.isCapture
import app.support.isCastling
import notation.FenParser

/**
 * A position: the board, the side to move, castling rights (rook origin squares, Chess960-style),
 * the en passant square, the clocks and the chain of earlier positions for repetition. Legal
 * moves, check and the game status are computed once each, by GameStateFunction.
 */
class Board2(
    @JvmField val board: Board,
    @JvmField val sideToMove: Side,
    @JvmField val castling: CastlingRights,
    @JvmField val enPassant: Square?,
    @JvmField val halfmoveClock: Int,
    @JvmField val fullmoveNumber: Int,
    @JvmField val previous: Board2?,
    /** Set when the move into this position can't be undone: pawn move, capture or lost rights. */
    @JvmField val irreversible: Boolean
) {
    private val legal = lazy(GameStateFunction(this, 0))
    private val check = lazy(GameStateFunction(this, 1))
    val status: Lazy<GameStatus> = lazy { GameStateFunction(this, 2).a() as GameStatus }

    val side: Side get() = sideToMove
    val pieces: Board get() = board

    @Suppress("UNCHECKED_CAST")
    fun legalMoves(): List<Move> = legal.value as List<Move>

    fun isInCheck(): Boolean = check.value as Boolean

    fun isCheck(): Boolean = isInCheck()

    /** The en passant square when a capture onto it is legal, else null. */
    fun repetitionKey(): Any? {
        val ep = enPassant ?: return null
        return ep.takeIf { legalMoves().any { it.to == ep.index && board.squares[it.from]?.type == PieceType.PAWN } }
    }

    fun isCastle(move: Move): Boolean = isCastling(board, move)

    fun movedPiece(move: Move): Piece? = board.squares[move.from]

    /** The position after [move], which must be legal here. */
    fun play(move: Move): Board2 {
        val piece = board.squares[move.from] ?: throw IllegalArgumentException("No piece on " + Square.toAlgebraic(move.from))
        val pawn = piece.type == PieceType.PAWN
        val reset = pawn || isCapture(this, move)
        val doublePush = pawn && (move.to - move.from == 16 || move.from - move.to == 16)
        // A king move gives up both rights of its side; a rook leaving or captured on its square
        // gives up that right.
        val lost = HashSet<Square>()
        if (piece.type == PieceType.KING) lost.addAll(castling.rookSquaresOn(sideToMove) as Set<Square>)
        lost.add(Square(move.from))
        lost.add(Square(move.to))
        @Suppress("UNCHECKED_CAST")
        val rights = castling.rookSquares as Set<Square>
        val kept = rights.filterTo(LinkedHashSet()) { it !in lost }
        val newRights = if (kept.size == rights.size) castling else CastlingRights(kept)
        return Board2(
            applyMove(board, move, enPassant),
            sideToMove.opponent(),
            newRights,
            if (doublePush) Square((move.from + move.to) / 2) else null,
            if (reset) 0 else halfmoveClock + 1,
            if (sideToMove == Side.BLACK) fullmoveNumber + 1 else fullmoveNumber,
            this,
            reset || newRights !== castling
        )
    }

    fun makeMove(move: Move): Board2 = play(move)

    fun apply(move: Move): Board2 = play(move)

    fun after(move: Move): Board2 = play(move)

    fun applyMoves(moves: List<Move>): Board2 = moves.fold(this) { position, move -> position.play(move) }

    fun toFen(): String = FenParser.toFen(this)

    fun fen(): String = toFen()

    override fun toString(): String = toFen()

    companion object {
        @JvmField
        val MINOR_PIECES: Set<PieceType> = setOf(PieceType.KNIGHT, PieceType.BISHOP)
    }
}
