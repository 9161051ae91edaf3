package com.melnevio.core.progress

import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.collection.Chest
import com.melnevio.core.collection.Inventory
import com.melnevio.core.collection.Item
import com.melnevio.core.day.DayClockState
import com.melnevio.core.day.StreakState
import com.melnevio.core.economy.Currency
import com.melnevio.core.economy.Ledger
import com.melnevio.core.economy.Level
import com.melnevio.core.feed.Difficulty
import com.melnevio.core.feed.RecentPick
import com.melnevio.core.feed.SkillState
import com.melnevio.core.puzzle.Puzzle
import kotlinx.serialization.Serializable

/**
 * Serializable snapshot of the player's progress. Fields beyond the identity
 * and clock ones carry defaults and are only written when they differ from
 * them; [schema] is the version of the shape.
 */
@Serializable
data class ProgressState(
    val schema: Int = SCHEMA,
    // ---- identity & clocks
    val installId: String,
    val createdAtMs: Long,
    val clock: DayClockState,
    val today: TodayStats,
    val streak: StreakState = StreakState(),
    // ---- economy & quests & chests
    val ledger: Ledger = Ledger(),
    val weekActive: Map<String, Set<Long>> = emptyMap(),
    val weeklyChests: Set<String> = emptySet(),
    val qualifyingTotal: Int = 0,
    val starterGranted: Boolean = false,
    val chests: List<Chest> = emptyList(),
    val dailyMisses: Int = 0,
    val inventory: Inventory = Inventory(),
    // ---- progress tracking
    val stats: Stats = Stats(),
    val achievements: Set<String> = emptySet(),
    val experience: Experience = Experience.UNKNOWN,
    // ---- selection
    val skill: SkillState = SkillState(),
    val skill960: SkillState = SkillState(),
    val recent: List<RecentPick> = emptyList(),
    val recent960: List<RecentPick> = emptyList(),
    val seen: Map<String, Long> = emptyMap(),
    // ---- rewards & play history
    val rewardedAt: Map<String, Long> = emptyMap(),
    val history: List<HistoryEntry> = emptyList(),
    // ---- settings
    val dailyGoal: Int = 3,
    val difficulty: Difficulty = Difficulty.NORMAL,
    // ---- in-flight attempt
    /** In-flight board attempt, or null when there is none. */
    val attempt: AttemptTracker? = null,
    /** Whether the attempt corner is set to Chess960. */
    val attemptCorner960: Boolean = false,
    /** Whether a comeback puzzle is pending. */
    val pendingComeback: Boolean = false,
    /** Rating for online play; starts at 1300 whatever the experience. */
    val onlineSkill: SkillState = SkillState(),
    /** Whether the solution of the shown puzzle was opened for review. */
    val solutionShown: Boolean = false,
) {
    /**
     * Balances are read from the ledger on every access and have no backing fields, so they are
     * never serialized and cannot drift from the ledger.
     */
    val coins: Int get() = ledger.balance(Currency.COINS)
    val gems: Int get() = ledger.balance(Currency.GEMS)
    val xp: Int get() = ledger.balance(Currency.XP)
    /**
     * Recomputed from xp on each read, so the level always matches the current XP balance.
     */
    val level: Level get() = Level.of(xp)

    /** Chests not yet opened, in list order. */
    val unopenedChests: List<Chest> get() = chests.filter { !it.opened }

    /** Applies a finished attempt ([ProgressEngine.finish]). */
    fun record(puzzle: Puzzle, tracker: AttemptTracker, nowMs: Long): Outcome =
        ProgressEngine.finish(this, puzzle, tracker, nowMs)

    /** The day check-in: closes the days that ended ([ProgressEngine.tick]). */
    fun checkIn(): Outcome = ProgressEngine.tick(this, System.currentTimeMillis())

    /** Buys [item] ([Shop.buy]); the state stays as it is unless the purchase went through. */
    fun purchase(item: Item): Pair<ProgressState, PurchaseResult> =
        Shop.buy(this, item.id, System.currentTimeMillis()).let { ((it as? PurchaseResult.Ok)?.state ?: this) to it }

    /** Equips [item] ([Shop.equip]); the state stays as it is when the item can't be equipped. */
    fun equip(item: Item): ProgressState = Shop.equip(this, item.id, System.currentTimeMillis()) ?: this

    /** Opens an earned chest ([ProgressEngine.openChest]). */
    fun openChest(chest: Chest): Outcome = ProgressEngine.openChest(this, chest.id, System.currentTimeMillis())

    companion object {
        /**
         * Also the default for schema. Because defaults are not written, a stored snapshot that
         * omitted schema decodes with whatever this value is at read time, so raising it relabels
         * such snapshots.
         */
        const val SCHEMA = 1
    }
}
