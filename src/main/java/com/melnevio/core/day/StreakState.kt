package com.melnevio.core.day

import kotlinx.serialization.Serializable

/**
 * Persisted streak and freeze state together with the per-day status grid,
 * keyed by day ordinal. Days missing from [days] count as OPEN.
 */
@Serializable
data class StreakState(
    val current: Int = 0,
    val best: Int = 0,
    val freezes: Int = 0,
    val activeDaysTotal: Int = 0,
    val days: Map<Long, DayStatus> = emptyMap(),
) {
    /**
     * Absent ordinals read as OPEN, including old days that StreakRules trimmed away.
     */
    fun status(ordinal: Long): DayStatus = days[ordinal] ?: DayStatus.OPEN
}
