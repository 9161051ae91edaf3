/*
 * Checks the day clock: days are labelled by their local date, advancing closes every passed day
 * in order, and a time zone change waits for the next rollover and is then refused for a while.
 */
package com.melnevio.core.day

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DayClockTest {
    private val noon = Instant.parse("2024-03-04T12:00:00Z").toEpochMilli()
    private val hour = 3_600_000L

    @Test
    fun daysRollOverAtLocalMidnight() {
        val start = DayClock.start("UTC", noon)
        assertEquals("2024-03-04", start.current.label)
        // Forty-eight hours after noon, the days with ordinals 0 and 1 are closed and the third
        // day is current.
        val after = DayClock.advance(start, noon + 48 * hour)
        assertEquals(listOf(0L, 1L), after.closed.map { it.ordinal })
        assertEquals("2024-03-06", after.state.current.label)
    }

    @Test
    fun aZoneChangeWaitsForTheRolloverAndItsCooldown() {
        val asked = DayClock.requestZoneChange(DayClock.start("UTC", noon), "Asia/Tokyo", noon)!!
        // A second change 47 hours later is refused, so the cooldown lasts longer than that.
        assertNull(DayClock.requestZoneChange(asked, "UTC", noon + 47 * hour))
        // Twelve hours on passes the UTC midnight, where the pending zone takes effect; the day
        // that opens there lasts 39 hours.
        val next = DayClock.advance(asked, noon + 12 * hour).state
        assertEquals("Asia/Tokyo", next.zone)
        // Midnight in Tokyo is only 15 hours after the UTC one, so this day runs on to the next.
        assertEquals(Instant.parse("2024-03-06T15:00:00Z").toEpochMilli(), next.current.endMs)
        assertEquals("2024-03-05", next.current.label)
    }
}
