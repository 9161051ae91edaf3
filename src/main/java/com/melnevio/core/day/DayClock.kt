package com.melnevio.core.day

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The day rollover rule: a pure function over persisted state, so computing the same
 * boundary twice gives the same answer.
 */
object DayClock {

    private const val HOUR_MS = 60 * 60 * 1000L

    /** The state after a forward move, and the periods that move closed, in order. */
    data class Advance(val state: DayClockState, val closed: List<DayPeriod>)

    /**
     * The period after [prev], cut in [zone]. It opens where the previous ended, so every
     * instant is covered exactly once by exactly one period.
     *
     * Labels never go backwards: a local date that is not past the parent's label is
     * replaced by the day after the parent's label.
     */
    fun next(prev: DayPeriod, zone: String): DayPeriod {
        val tz = ZoneId.of(zone)
        val endMs = prev.endMs
        /**
         * Local date holding the previous end.
         */
        val todayStart = Instant.ofEpochMilli(endMs).atZone(tz).toLocalDate()
        val tomorrowStart = todayStart.plusDays(1).atStartOfDay(tz).toInstant()
            .toEpochMilli()
        // A period that would end less than 20 hours after it starts runs on to the
        // following midnight instead.
        val startMs = if (tomorrowStart - endMs < 20 * HOUR_MS) {
            // Example: a zone change puts the previous end at 18:00 local, so midnight is 6 hours
            // off and this period lasts 30 hours.
            todayStart.plusDays(2).atStartOfDay(tz).toInstant().toEpochMilli()
        } else {
            tomorrowStart
        }
        /**
         * ISO date strings compare in date order.
         */
        val date = if (todayStart.toString() > prev.label) {
            todayStart
        } else {
            prev.date.plusDays(1)
        }
        return DayPeriod(
            ordinal = prev.ordinal + 1,
            label = date.toString(),
            startMs = endMs,
            endMs = startMs,
            zone = zone,
        )
    }

    /**
     * Roll into the present, closing every period the move steps over. Long gaps roll whole
     * days: a week away closes seven days.
     *
     * A pending zone becomes the zone at the first closed period and is then cleared.
     * The input is not mutated.
     */
    fun advance(state: DayClockState, nowMs: Long): Advance {
        val closed = mutableListOf<DayPeriod>()
        var current = state
        // Each next period ends past the local midnight after endMs, so endMs grows and the loop
        // ends. If nowMs is before it, nothing closes.
        while (nowMs >= current.current.endMs) {
            closed += current.current
            // Only the first step can see a pending zone, because it is cleared below.
            val zone = current.pendingZone ?: current.zone
            current = current.copy(zone = zone, current = next(current.current, zone), pendingZone = null)
        }
        return Advance(current, closed)
    }

    /** Open today in [zone], from local midnight to the next local midnight. */
    fun start(zone: String, nowMs: Long): DayClockState {
        val tz = ZoneId.of(zone)
        val date = Instant.ofEpochMilli(nowMs).atZone(tz).toLocalDate()
        return DayClockState(
            zone = zone,
            current = DayPeriod(
                ordinal = 0,
                label = date.toString(),
                startMs = date.atStartOfDay(tz).toInstant().toEpochMilli(),
                endMs = date.plusDays(1).atStartOfDay(tz).toInstant().toEpochMilli(),
                zone = zone,
            ),
        )
    }

    /**
     * Request a zone change. Returns null when the last change was requested less than
     * 48 hours before [nowMs].
     *
     * Requesting the zone we are already in with nothing pending returns the state as is.
     */
    fun requestZoneChange(state: DayClockState, zone: String, nowMs: Long): DayClockState? {
        // Throws for an unknown zone id before any state check.
        ZoneId.of(zone)
        val last = state.lastZoneChangeMs
        // This is checked before the no-op case, so re-requesting the current zone within 48 hours
        // also gets null.
        if (last != null && nowMs - last < 48 * HOUR_MS) return null
        if (zone == state.zone && state.pendingZone == null) return state
        // Requesting the current zone while another is pending cancels the switch and still
        // restarts the wait.
        return state.copy(pendingZone = zone, lastZoneChangeMs = nowMs)
    }
}
