/*
 * Checks that ForkMessages finds a fork made by a played move and words it for each language, and
 * how PieceNames names pieces. findFork takes a FEN and a UCI move. It returns null, not an
 * exception, for a bad FEN, for a move the piece cannot make, and for fewer than two valuable
 * targets.
 */
package app.chess

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ForkMessagesTest {
    @Test
    fun knightForkIsFoundAndDescribed() {
        val fork = ForkMessages.findFork("r3k3/8/8/1N6/8/8/8/4K3 w - - 0 1", "b5c7")!!
        // Squares count from a1 as 0, so 50 is c7, 60 is e8 and 56 is a8. The king is listed
        // before the rook.
        assertEquals(Fork(PieceType.KNIGHT, Square(50), listOf(PieceType.KING to Square(60), PieceType.ROOK to Square(56))), fork)
        assertEquals("The knight on c7 attacks king e8 and rook a8 at once — both cannot be saved.", ForkMessages.describeFork(fork, "en"))
        assertEquals("Конь на c7 нападает сразу на короля e8 и ладью a8 — спасти всё нельзя.", ForkMessages.describeFork(fork, "ru"))
        // An unknown language gets the English text.
        assertEquals(ForkMessages.describeFork(fork, "en"), ForkMessages.describeFork(fork, "xx"))
    }

    @Test
    fun noForkWithoutTwoValuableTargets() {
        // The knight on c7 attacks only the rook; pawns never count.
        assertNull(ForkMessages.findFork("r7/8/3p4/1N6/8/8/8/4K2k w - - 0 1", "b5c7"))
        assertNull(ForkMessages.findFork("not a fen", "b5c7"))
        assertNull(ForkMessages.findFork("r3k3/8/8/1N6/8/8/8/4K3 w - - 0 1", "b5b6"))
    }

    @Test
    fun underpromotionIsAnalysedAsTheChosenPiece() {
        val fork = ForkMessages.findFork("8/4P1q1/3k4/8/8/8/8/4K3 w - - 0 1", "e7e8n")!!
        assertEquals(PieceType.KNIGHT, fork.piece)
        // A knight promoted on e8 hits d6 and g7, so the king and the queen are its targets.
        assertEquals(listOf(PieceType.KING, PieceType.QUEEN), fork.targets.map { it.first })
    }

    @Test
    fun pieceNamesPerLanguage() {
        assertEquals("Dame", PieceNames.pieceName("de", "Q"))
        assertEquals("ферзя", PieceNames.localizedPieceName("ru", "q"))
        assertEquals("queen", PieceNames.localizedPieceName("en", "q"))
        assertEquals("la dama", PieceNames.pieceNameWithArticle("es", "Q"))
        assertEquals("王", PieceNames.pieceNameWithArticle("zh", "K"))
        assertEquals("king", PieceNames.pieceName("xx", "K"))
        assertEquals("x", PieceNames.pieceName("en", "X"))
    }
}
