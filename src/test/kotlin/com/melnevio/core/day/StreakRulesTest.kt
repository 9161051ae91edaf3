/*
 * Checks that qualifying on the seventh active day adds a streak freeze, pays 5 gems instead when
 * two freezes are already held, and that repeating the same call on the result changes nothing and
 * emits no events.
 */
package com.melnevio.core.day

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StreakRulesTest {
    @Test
    fun everySeventhActiveDayGivesAFreezeOrGemsWhenFull() {
        val sixDays = StreakState(current = 6, activeDaysTotal = 6)
        assertEquals(1, StreakRules.qualify(sixDays, 6).first.freezes)
        val (full, events) = StreakRules.qualify(sixDays.copy(freezes = 2), 6)
        assertEquals(2, full.freezes)
        assertTrue(StreakEvent.FreezeAsGems(5) in events)
        assertEquals(full to emptyList<StreakEvent>(), StreakRules.qualify(full, 6))
    }
}
