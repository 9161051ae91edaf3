/*
 * Outcomes reported by StreakRules.qualify and close, alongside the updated StreakState.
 */
package com.melnevio.core.day

sealed interface StreakEvent {
    data class Extended(val length: Int) : StreakEvent
    /**
     * freezesLeft counts the freezes remaining after this day's freeze was spent.
     */
    data class Protected(val ordinal: Long, val freezesLeft: Int) : StreakEvent
    data class Ended(val length: Int) : StreakEvent
    data object FreeFreeze : StreakEvent
    data class FreezeAsGems(val gems: Int) : StreakEvent
}
