package app.chess

/**
 * The names GameStateFunction uses for BoardAttacks' tables and attack test; the tables as
 * (file, rank) delta pairs.
 */
object Attacks {
    @JvmField
    val KING_STEPS: List<Pair<Int, Int>> = deltas(BoardAttacks.kingOffsets)

    @JvmField
    val KNIGHT_JUMPS: List<Pair<Int, Int>> = deltas(BoardAttacks.knightOffsets)

    @JvmField
    val ORTHOGONALS: List<Pair<Int, Int>> = deltas(BoardAttacks.rookDirections)

    @JvmField
    val DIAGONALS: List<Pair<Int, Int>> = deltas(BoardAttacks.bishopDirections)

    private fun deltas(offsets: List<t2.j_2<*, *>>): List<Pair<Int, Int>> = offsets.map { (it.d as Int) to (it.e as Int) }

    @JvmStatic
    fun isAttacked(board: Board, square: Int, by: Side): Boolean = BoardAttacks.isSquareAttacked(board, square, by)
}
