/*
 * Gives the board, end reason and promotion types names in the chess package.
 */
package chess

import app.chess.PieceType
import app.chess.PromotionPieces

typealias GameState = app.chess.Board2

typealias GameResult = app.chess.GameEndReason

object Promotions {
    @Suppress("UNCHECKED_CAST")
    val pieceTypes: List<PieceType> = PromotionPieces.promotionTypes as List<PieceType>
}
