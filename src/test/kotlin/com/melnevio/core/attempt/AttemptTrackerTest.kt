/*
 * Checks how an attempt tracker turns wrong moves, hints, reveals and skips into a final outcome,
 * and that it expires 72 hours after its start time.
 */
package com.melnevio.core.attempt

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test

class AttemptTrackerTest {
    private val t = AttemptTracker("p", 0L)

    @Test
    fun theOutcomeFollowsWhatHappened() {
        assertNull(t.outcome)
        assertEquals(AttemptOutcome.SOLVED_CLEAN, t.solve().outcome)
        assertEquals(AttemptOutcome.SOLVED_RETRY, t.wrong().solve().outcome)
        assertEquals(AttemptOutcome.SOLVED_HINTED, t.wrong().nextHint().solve().outcome)
        // A reveal still decides the outcome even though solve is called after it.
        assertEquals(AttemptOutcome.REVEALED, t.nextHint().reveal().solve().outcome)
        assertEquals(AttemptOutcome.SKIPPED, t.skip().outcome)
        // Four hint requests in a row reach the MOVE level.
        assertEquals(HintLevel.MOVE, t.nextHint().nextHint().nextHint().nextHint().hintLevel)
    }

    @Test
    fun anAttemptExpiresAfter72Hours() {
        // With a start time of 0, exactly 72 hours is still live and one millisecond more is
        // expired.
        assertFalse(t.expired(72 * 3_600_000L))
        assertTrue(t.expired(72 * 3_600_000L + 1))
    }
}
