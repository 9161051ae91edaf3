package app.play

import app.chess.Piece
import app.chess.PieceNames
import app.chess.Square

/** The board cells' accessibility labels in [language]: the square, and the piece on it if any. */
class SquareLabels(private val language: String) : G2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val piece = p2 as Piece?
        val square = (p1 as Square).toAlgebraic()
        return if (piece == null) square else square + " " + PieceNames.name(language, piece.type.letter.toString())
    }

    override fun equals(other: Any?) = other is SquareLabels && other.language == language

    override fun hashCode() = language.hashCode()
}
