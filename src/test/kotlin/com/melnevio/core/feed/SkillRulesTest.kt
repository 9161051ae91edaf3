/*
 * Checks the rating update after an attempt and how a family rating blends into the global rating
 * once it has enough attempts.
 */
package com.melnevio.core.feed

import com.melnevio.core.attempt.AttemptOutcome
import com.melnevio.core.puzzle.Family
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SkillRulesTest {
    private val rules = SkillRules.INSTANCE

    @Test
    fun ratingsMoveByTheGapToTheExpectedScore() {
        val s = SkillState(Skill(1200.0))
        val up = rules.update(s, Family.FORK, 1200, AttemptOutcome.SOLVED_CLEAN)
        // At equal ratings a clean solve adds 80, and the family entry takes the same value with
        // one attempt.
        assertEquals(1280.0, up.global.rating, 1e-9)
        assertEquals(Skill(1280.0, 1), up.families["fork"])
        assertSame(s, rules.update(s, Family.FORK, 1200, AttemptOutcome.SKIPPED))
        assertEquals(1, rules.update(s, Family.FORK, 1200, AttemptOutcome.REVEALED).failRun)
    }

    @Test
    fun aFamilyCountsOnceItHasFiveAttempts() {
        val s = SkillState(Skill(1400.0), mapOf("fork" to Skill(1600.0, 4)))
        assertEquals(1400.0, rules.effective(s, Family.FORK), 1e-9)
        // At five attempts the family rating counts: 1460 is 1400 plus 0.3 of the 200 gap.
        assertEquals(1460.0, rules.effective(s.copy(families = mapOf("fork" to Skill(1600.0, 5))), Family.FORK), 1e-9)
        // ratingFor works as the inverse of expected: the rating it returns gives an expected
        // score of 0.8 against 1500.
        assertEquals(0.8, rules.expected(1500.0, SkillRules.ratingFor(1500.0, 0.8).toInt()), 1e-3)
    }
}
