/*
 * Records a fork: the attacking piece type, its square, and each attacked enemy piece with its
 * square.
 */
package app.chess

data class Fork(
    val piece: PieceType,
    val square: Square,
    val targets: List<Pair<PieceType, Square>>
)
