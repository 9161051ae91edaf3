/*
 * Drives the feed selector over a five-puzzle pool with a fixed skill of 800, and with the random
 * source held at zero, so that each pick can be repeated. The tests check that the pick fits the
 * target rating, that recently seen puzzles, a run of one colour or one family, and a run of
 * failures steer the choice, and that once every puzzle has been seen the oldest one repeats.
 */
package com.melnevio.core.feed

import com.melnevio.core.puzzle.Family
import com.melnevio.core.puzzle.Puzzle
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FeedSelectorTest {
    /** Every draw is zero: COMFORT picks, the first family by ordinal, the first candidate. */
    private val zero = object : Random() {
        override fun nextBits(bitCount: Int) = 0
    }

    /**
     * Builds a puzzle on an empty board, so pool entries differ only in side to move, rating and
     * family.
     */
    private fun p(id: String, rating: Int, family: Family, white: Boolean = true) =
        Puzzle(id, if (white) "8/8/8/8/8/8/8/8 w - - 0 1" else "8/8/8/8/8/8/8/8 b - - 0 1", "", listOf("a1a2"), rating, family, 1, "")

    private val pool = listOf(
        p("low", 420, Family.FORK), p("mate", 550, Family.MATE1), p("fork", 560, Family.FORK),
        p("black", 600, Family.MATE1, white = false), p("high", 1500, Family.PIN),
    )
    private val skill = SkillState(Skill(800.0))

    /**
     * The seen map holds the time each id was shown, compared against a current time of 100.
     */
    private fun next(skill: SkillState = this.skill, recent: List<RecentPick> = emptyList(), seen: Map<String, Long> = emptyMap()) =
        FeedSelector(pool).next(skill, Difficulty.NORMAL, recent, seen, 100L, zero)!!

    @Test
    fun thePickFitsTheTargetAndSkipsWhatWasSeen() {
        val first = next()
        assertEquals(Triple("mate", PickKind.COMFORT, 559), Triple(first.puzzle.id, first.kind, first.target))
        assertEquals("ideal", first.relaxed)
        // With both MATE1 puzzles just seen, the pick moves to another family and reports that
        // relaxation.
        val second = next(seen = mapOf("mate" to 99L, "black" to 99L))
        assertEquals("fork" to "family", second.puzzle.id to second.relaxed)
        // A mark 30 units old no longer hides the puzzle, while one that is 1 unit old does.
        assertEquals("mate", next(seen = mapOf("mate" to 70L)).puzzle.id)
    }

    @Test
    fun colourFamilyAndFailRunsSteerThePick() {
        val whites = List(4) { RecentPick("r$it", Family.PIN, true) }
        // Four recent picks with white to move push the selector to the only puzzle with black to
        // move.
        assertEquals("black", next(recent = whites).puzzle.id)
        val twoMates = List(2) { RecentPick("m$it", Family.MATE1, false) }
        assertEquals("fork", next(recent = twoMates).puzzle.id)
        // Two failures in a row switch to an EASIER pick with a target of 409, which the 420
        // puzzle fits.
        val easier = next(skill.copy(failRun = 2))
        assertEquals(PickKind.EASIER to 409, easier.kind to easier.target)
        assertEquals("low", easier.puzzle.id)
    }

    @Test
    fun whenNothingFreshIsLeftTheOldestRepeats() {
        val seen = mapOf("low" to 95L, "mate" to 90L, "fork" to 99L, "black" to 98L, "high" to 97L)
        val pick = next(seen = seen)
        // Every id has been seen, so the one seen earliest, at 90, comes back.
        assertEquals("mate" to "repeat-oldest", pick.puzzle.id to pick.relaxed)
        assertNull(FeedSelector(emptyList()).next(skill, Difficulty.NORMAL, emptyList(), emptyMap(), 0L, zero))
    }
}
