/*
 * Checks the algebraic notation that toSan writes for a FEN plus a UCI move. The cases cover
 * captures, en passant, promotion, disambiguation, castling, and the check and mate suffixes.
 */
package app.chess

import org.junit.Assert.assertEquals
import org.junit.Test

class SanTest {
    private fun san(fen: String, uci: String): String = toSan(parseFen(fen), parseUci(uci))

    @Test
    fun movesCapturesAndPromotions() {
        val start = "rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1"
        assertEquals("e4", san(start, "e2e4"))
        assertEquals("Nf3", san(start, "g1f3"))
        assertEquals("exd5", san("4k3/8/8/3p4/4P3/8/8/4K3 w - - 0 1", "e4d5"))
        assertEquals("exd6", san("4k3/8/8/3pP3/8/8/8/4K3 w - d6 0 1", "e5d6"))
        assertEquals("e8=Q+", san("k7/4P3/8/8/8/8/8/4K3 w - - 0 1", "e7e8q"))
        assertEquals("e8=N", san("k7/4P3/8/8/8/8/8/4K3 w - - 0 1", "e7e8n"))
    }

    @Test
    fun disambiguation() {
        // Both knights reach d2, so the file is added. The rooks on a1 and a7 share a file, so the
        // rank is added. Queens on h4, h1 and e4 all reach e1, so both file and rank are needed.
        assertEquals("Nbd2", san("4k3/8/8/8/8/5N2/8/1N2K3 w - - 0 1", "b1d2"))
        assertEquals("R1a3", san("4k3/R7/8/8/8/8/8/R3K3 w - - 0 1", "a1a3"))
        assertEquals("Qh4e1", san("8/8/1k6/8/4Q2Q/8/8/K6Q w - - 0 1", "h4e1"))
    }

    @Test
    fun castlingCheckAndMate() {
        assertEquals("O-O", san("r3k2r/8/8/8/8/8/8/R3K2R w KQkq - 0 1", "e1h1"))
        assertEquals("O-O-O", san("r3k2r/8/8/8/8/8/8/R3K2R w KQkq - 0 1", "e1a1"))
        assertEquals("Qh5+", san("4k3/8/8/8/8/8/8/3QK3 w - - 0 1", "d1h5"))
        assertEquals("Qh4#", san("rnbqkbnr/pppp1ppp/8/4p3/6P1/5P2/PPPPP2P/RNBQKBNR b KQkq - 0 2", "d8h4"))
    }
}
