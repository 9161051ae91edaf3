/*
 * Walks solution lines from given positions. It checks the notation, whose move each step is, the
 * material won, the check, fork, capture and mate facts, and that moves after a mate are dropped.
 */
package com.melnevio.core.review

import app.chess.PieceType
import app.chess.parseFen
import app.chess.parseUci
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SolutionReviewTest {
    @Test
    fun aForkingLineIsWalkedAndExplained() {
        val start = parseFen("6k1/5ppp/2q5/3N4/8/8/5PPP/6K1 w - - 0 1")
        // The knight gives check from e7 while attacking the queen on c6, then takes the queen
        // after the king steps aside.
        val walk = SolutionWalk.of(start, listOf("d5e7", "g8h8", "e7c6").map { parseUci(it) })
        assertEquals(listOf("Ne7+", "Kh8", "Nxc6"), walk.steps.map { it.san })
        // Hero moves and replies alternate, starting with the hero.
        assertEquals(listOf(true, false, true), walk.steps.map { it.hero })
        // Winning the queen counts as 9 material.
        assertEquals(WalkResult.MATERIAL to 9, walk.result to walk.material)
        val facts = Explain.facts(walk)
        assertEquals("1", facts[0].params["check"])
        assertNotNull(facts[0].fork)
        assertEquals("q", facts[2].params["capture"])
        assertEquals(listOf(PieceType.QUEEN), Explain.summary(walk).taken)
    }

    @Test
    fun aMateEndsTheWalkAndIllegalMovesAreDropped() {
        val start = parseFen("3qr1k1/5ppp/8/8/8/8/4RPPP/4R1K1 w - - 0 1")
        // Re8+ Qxe8 Rxe8 is mate, so the fourth move has no legal position to be played in and is
        // dropped.
        val walk = SolutionWalk.of(start, listOf("e2e8", "d8e8", "e1e8", "g8h8").map { parseUci(it) })
        assertEquals(3, walk.steps.size)
        assertTrue(walk.steps.last().mate)
        assertEquals(WalkResult.MATE, walk.result)
        assertTrue(Explain.summary(walk).mate)
        assertEquals("1", Explain.facts(walk).last().params["mate"])
    }
}
