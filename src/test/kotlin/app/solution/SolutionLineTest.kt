/*
 * Unit-tests SolutionLine on a knight-fork position. A correct move returns the opponent's reply
 * and advances the line, an illegal move changes nothing, and a different mating move still counts
 * as solved.
 */
package app.solution

import app.chess.parseUci
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The solution checker: what each kind of player move does to the line. */
class SolutionLineTest {
    private val fork = "6k1/5ppp/2q5/3N4/8/8/5PPP/6K1 w - - 0 1"

    /**
     * Parses the UCI text and forwards its promotion, so tests can write moves as strings.
     */
    private fun SolutionLine.play(uci: String) = parseUci(uci).let { play(it.from, it.to, it.promotion) }

    @Test
    fun rightMovesGetTheReplyUntilTheLineIsSolved() {
        val line = SolutionLine(fork, listOf("d5e7", "g8h8", "e7c6"))
        val first = line.play("d5e7") as LineResult.Continue
        assertEquals(parseUci("g8h8"), first.reply)
        // Offset 2 means both the player's move and the reply were consumed.
        assertEquals(2, line.offset)
        assertEquals(parseUci("e7c6"), line.nextMove())
        assertTrue(line.play("e7c6") is LineResult.Solved)
        assertTrue(line.finished)
    }

    @Test
    fun anIllegalMoveLeavesTheLineWhereItWas() {
        val line = SolutionLine(fork, listOf("d5e7", "g8h8", "e7c6"))
        // a1 is empty in this position, so the move is illegal.
        assertEquals(LineResult.Illegal, line.play("a1a8"))
        assertEquals(0, line.offset)
        assertEquals(fork, line.board().fen())
    }

    @Test
    fun anotherMateAlsoSolvesIt() {
        val line = SolutionLine("6k1/5ppp/8/8/8/8/5PPP/RR4K1 w - - 0 1", listOf("a1a8"))
        assertTrue(line.play("b1b8") is LineResult.Solved)
    }
}
