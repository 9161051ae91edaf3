/*
 * Checks how tab-separated pack lines become puzzles, and that a pack without its header line, or
 * a line with too few fields, is rejected.
 */
package com.melnevio.core.puzzle

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PackParserTest {
    @Test
    fun packLinesBecomePuzzles() {
        // A header and a blank line come first, then id, position, a first move, solution moves
        // separated by spaces, rating, family, a number and a description.
        val text = "#melnevio-pack v2\n\nl1\t4k3/8/8/8/8/8/8/4K3 b - - 0 1\te8e7\te1e2 e7e6\t640\tfork\t3\tfork short\n"
        val p = PackParser.parse(text).single()
        assertEquals(listOf("e1e2", "e7e6"), p.moves)
        assertEquals(Family.FORK, p.family)
        assertTrue(p.heroWhite)
        // A value of 3 in the number field sets both flags.
        assertTrue(p.beginnerSafe && p.mateGoal)
        assertEquals("lichess", p.source)
        // An unknown family name falls back to TACTIC.
        assertEquals(Family.TACTIC, PackParser.parseLine("x\tf\t\tm\t1\tnew_motif\t0\t").family)
        assertEquals("ch960", PackParser.parseLine("x\tf w\t\tm\t1\tpin\t0\t").source)
    }

    @Test
    fun malformedPacksAreRejected() {
        assertThrows(IllegalArgumentException::class.java) { PackParser.parse("l1\tf\t\tm\t1\tpin\t0\tt") }
        val e = assertThrows(IllegalArgumentException::class.java) { PackParser.parse("#melnevio-pack v2\nl1\tf\tm") }
        assertTrue(e.message!!.startsWith("Битая строка пака"))
    }
}
