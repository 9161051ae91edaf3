package com.melnevio.core.day

import kotlinx.serialization.Serializable
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * One bucket of the timeline, covering [startMs] up to but not including [endMs].
 */
@Serializable
data class DayPeriod(
    val ordinal: Long,
    val label: String,
    val startMs: Long,
    val endMs: Long,
    val zone: String,
) {
    /**
     * Parsed on every read, and throws if the label is not an ISO date.
     */
    val date: LocalDate get() = LocalDate.parse(label)

    /** The Monday that starts this day's week, as an ISO date string. */
    val weekId: String get() = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString()

    /**
     * Half-open: endMs belongs to the next period, so adjacent periods never both match.
     */
    fun contains(epochMs: Long): Boolean = epochMs in startMs until endMs
}
