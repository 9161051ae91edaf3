/*
 * Checks Board2's move generator, FEN reading and writing, castling in standard chess and
 * Chess960, and the game-end rules. perft is compared with well-known node counts for fixed
 * positions. playAll applies UCI moves one by one from a FEN, each play returning the next
 * position.
 */
package app.chess

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChessRulesTest {
    /**
     * Counts the leaf positions at the given depth by recursing on every legal move. From the
     * start, 20 first moves each have 20 replies, which gives the 400 at depth 2.
     */
    private fun perft(position: Board2, depth: Int): Long =
        if (depth == 0) 1 else position.legalMoves().sumOf { perft(position.play(it), depth - 1) }

    private fun playAll(fen: String, vararg uci: String): Board2 =
        uci.fold(parseFen(fen)) { position, move -> position.play(parseUci(move)) }

    @Test
    fun startPositionCountsAndFen() {
        val start = parseFen(START)
        assertEquals(START, start.toFen())
        assertEquals(listOf(20L, 400L, 8902L), (1..3).map { perft(start, it) })
    }

    @Test
    fun castlingEnPassantAndPromotionCounts() {
        // Standard perft positions: both castlings, pins, en passant, promotions.
        assertEquals(listOf(48L, 2039L), (1..2).map { perft(parseFen(KIWIPETE), it) })
        assertEquals(listOf(14L, 191L, 2812L), (1..3).map { perft(parseFen("8/2p5/3p4/KP5r/1R3p1k/8/4P1P1/8 w - - 0 1"), it) })
        assertEquals(listOf(6L, 264L), (1..2).map { perft(parseFen("r3k2r/Pppp1ppp/1b3nbN/nP6/BBP1P3/q4N2/Pp1P2PP/R2Q1RK1 w kq - 0 1"), it) })
    }

    @Test
    fun chess960Castling() {
        val fen = "bqnb1rkr/pp3ppp/3ppn2/2p5/5P2/P2P4/NPP1P1PP/BQ1BNRKR w HFhf - 2 9"
        val position = parseFen(fen)
        // Written back with KQkq: each right belongs to the outermost rook on its wing.
        assertEquals(fen.replace("HFhf", "KQkq"), position.toFen())
        assertEquals(listOf(21L, 528L, 12189L), (1..3).map { perft(position, it) })
        // King b1 castles with the rook on a1 (queenside) and the one on f1 (kingside).
        val open = parseFen("7k/8/8/8/8/8/8/RK3R2 w AF - 0 1")
        // Castles are written as the king moving onto its rook, and isCastle picks them out of the
        // legal moves.
        val castles = open.legalMoves().filter { open.isCastle(it) }.map { it.toUci() }.sorted()
        assertEquals(listOf("b1a1", "b1f1"), castles)
        // Queenside castling puts the king on c1 and the rook on d1, and kingside castling puts
        // them on g1 and f1. The other rook stays put, and the halfmove clock goes to 1.
        assertEquals("7k/8/8/8/8/8/8/2KR1R2 b - - 1 1", open.play(parseUci("b1a1")).toFen())
        assertEquals("7k/8/8/8/8/8/8/R4RK1 b - - 1 1", open.play(parseUci("b1f1")).toFen())
    }

    @Test
    fun playingMovesGivesNextFen() {
        assertEquals("rnbqkbnr/pppppppp/8/8/4P3/8/PPPP1PPP/RNBQKBNR b KQkq e3 0 1", playAll(START, "e2e4").toFen())
        val ep = playAll(START, "e2e4", "a7a6", "e4e5", "d7d5")
        assertTrue(parseUci("e5d6") in ep.legalMoves())
        assertEquals("rnbqkbnr/1pp1pppp/p2P4/8/8/8/PPPP1PPP/RNBQKBNR b KQkq - 0 3", ep.play(parseUci("e5d6")).toFen())
        val castled = playAll("r3k2r/8/8/8/8/8/8/R3K2R w KQkq - 0 1", "e1h1")
        assertEquals("r3k2r/8/8/8/8/8/8/R4RK1 b kq - 1 1", castled.toFen())
        val promoted = playAll("8/4P3/8/8/8/8/k7/4K3 w - - 0 1", "e7e8n")
        assertEquals("4N3/8/8/8/8/8/k7/4K3 b - - 0 1", promoted.toFen())
        // Square 52 is e7, that is 6 times 8 plus file 4. Its pawn has one square ahead and four
        // promotion pieces, which makes four moves.
        assertEquals(4, parseFen("8/4P3/8/8/8/8/k7/4K3 w - - 0 1").legalMoves().count { it.from == 52 })
    }

    @Test
    fun checkMateAndDraws() {
        val mate = playAll(START, "f2f3", "e7e5", "g2g4", "d8h4")
        assertTrue(mate.isInCheck())
        assertEquals(GameStatus(true, Side.BLACK, GameEndReason.CHECKMATE), mate.status.value)
        val stalemate = parseFen("7k/5Q2/6K1/8/8/8/8/8 b - - 0 1")
        assertFalse(stalemate.isInCheck())
        assertEquals(GameEndReason.STALEMATE, stalemate.status.value.reason)
        // Bishops on c2 and e2 stand on the same colour, so the material is insufficient. With c2
        // and f2, on different colours, the status is GameStatus.SNOW instead.
        assertEquals(GameEndReason.INSUFFICIENT_MATERIAL, parseFen("8/8/8/3k4/8/8/2B1B3/4K3 w - - 0 1").status.value.reason)
        assertEquals(GameStatus.SNOW, parseFen("8/8/8/3k4/8/8/2B2B2/4K3 w - - 0 1").status.value)
        // A halfmove clock of 150 is 75 moves by each side with no capture or pawn move.
        assertEquals(GameEndReason.SEVENTY_FIVE_MOVES, parseFen("8/8/8/3k4/8/8/3R4/4K3 w - - 150 90").status.value.reason)
        val shuffle = arrayOf("g1f3", "g8f6", "f3g1", "f6g8")
        // Each shuffle returns to the start, so after three the start position has appeared four
        // times and the status is still GameStatus.SNOW. A fourth shuffle makes five appearances.
        val fourTimes = playAll(START, *shuffle, *shuffle, *shuffle)
        assertEquals(GameStatus.SNOW, fourTimes.status.value)
        assertEquals(GameEndReason.FIVEFOLD_REPETITION, playAll(START, *shuffle, *shuffle, *shuffle, *shuffle).status.value.reason)
    }

    @Test
    fun malformedInputIsRejected() {
        // The four FENs fail for being empty, having three ranks, having a nine-file rank, and
        // having an unknown side to move.
        for (fen in listOf("", "8/8/8 w - - 0 1", "rnbqkbnr/pppppppp/9/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1", "8/8/8/8/8/8/8/4K2k x - - 0 1")) {
            assertTrue(fen, runCatching { parseFen(fen) }.isFailure)
        }
        assertTrue(runCatching { parseUci("e2e9") }.isFailure)
        assertEquals(Move(12, 28, null), parseUci("e2e4"))
    }

    companion object {
        const val START = "rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1"
        const val KIWIPETE = "r3k2r/p1ppqpb1/bn2pnp1/3PN3/1p2P3/2N2Q1p/PPPBBPPP/R3K2R w KQkq - 0 1"
    }
}
