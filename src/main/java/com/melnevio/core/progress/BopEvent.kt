package com.melnevio.core.progress

import com.melnevio.core.attempt.AttemptOutcome
import com.melnevio.core.collection.Chest
import com.melnevio.core.day.StreakEvent

/** Progress events. Pure data; no effects. */
sealed interface BopEvent {
    /**
     * Carries the xp and coin amounts granted alongside the outcome that earned them.
     */
    data class Rewarded(val outcome: AttemptOutcome, val xp: Int, val coins: Int) : BopEvent
    data class NoReward(val reason: String) : BopEvent
    data class Combo(val count: Int) : BopEvent
    data class DailyGoal(val goal: Int) : BopEvent
    data class ChestGranted(val chest: Chest) : BopEvent
    /** A streak change. */
    data class Streak(val event: StreakEvent) : BopEvent
    /**
     * A single shared instance with no fields; as a data object its toString is just "Comeback".
     */
    data object Comeback : BopEvent
    /** An achievement was unlocked. */
    data class AchievementUnlocked(val id: String, val coins: Int) : BopEvent
    /** The level went up. */
    data class LevelUp(val level: Int) : BopEvent
}
