/*
 * Holds one day's progress counters as a serializable value, with defaults for a fresh day.
 */
package com.melnevio.core.progress

import kotlinx.serialization.Serializable

/**
 * The player's counters for the current day.
 */
@Serializable
data class TodayStats(
    val ordinal: Long,
    val qualifyingIds: List<String> = emptyList(),
    val rewardedCount: Int = 0,
    val xp: Int = 0,
    val dailyChestGranted: Boolean = false,
    val goalAnnounced: Boolean = false,
) {
    /**
     * Counts entries in qualifyingIds, so a repeated id counts twice.
     */
    val solved: Int get() = qualifyingIds.size
}
