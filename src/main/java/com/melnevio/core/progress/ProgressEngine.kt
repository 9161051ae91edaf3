package com.melnevio.core.progress

import com.melnevio.core.BopConfig
import com.melnevio.core.attempt.AttemptOutcome
import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.collection.Chest
import com.melnevio.core.collection.ChestRules
import com.melnevio.core.collection.ChestType
import com.melnevio.core.day.DayClock
import com.melnevio.core.day.DayStatus
import com.melnevio.core.day.StreakEvent
import com.melnevio.core.day.StreakRules
import com.melnevio.core.economy.Currency
import com.melnevio.core.feed.Difficulty
import com.melnevio.core.feed.RecentPick
import com.melnevio.core.feed.Skill
import com.melnevio.core.feed.SkillRules
import com.melnevio.core.feed.SkillState
import com.melnevio.core.puzzle.Family
import com.melnevio.core.puzzle.Puzzle
import java.time.LocalDate

/**
 * Applies finished puzzles, opened chests and settings to [ProgressState] and returns the new state
 * plus the events that happened.
 */
object ProgressEngine {

    /** How many recently shown puzzles to remember. */
    private const val RECENT = 12
    /** A comeback becomes pending after at least this many missed days. */
    private const val COMEBACK_GAP = 3
    /** How many weeks of active days are kept. */
    private const val WEEKS_KEPT = 8L
    /** Combo milestones worth celebrating. */
    private val COMBO_MARKS = setOf(3, 5, 10)


    /** A fresh install. [experience] seeds the starting skill. */
    fun create(installId: String, timezone: String, now: Long,
               experience: Experience = Experience.UNKNOWN): ProgressState {
        val clock = DayClock.start(timezone, now)
        // onlineSkill starts at 1300 whatever the experience; only the puzzle skill is seeded from
        // it.
        return ProgressState(
            installId = installId,
            createdAtMs = now,
            clock = clock,
            today = TodayStats(ordinal = clock.current.ordinal),
            experience = experience,
            skill = startSkill(experience),
            onlineSkill = SkillState(Skill(1300.0)),
        )
    }

    /**
     * Apply one finished puzzle. The attempt has already been scored by [AttemptTracker]; this decides
     * what that *means*. Returns the next state and what happened.
     *
     * Order matters: achievements are evaluated LAST, on a fully updated state, so "solve 50" can't
     * miss a puzzle because a streak update read stale numbers.
     */
    fun finish(state: ProgressState, puzzle: Puzzle, tracker: AttemptTracker, nowMs: Long): Outcome {
        val outcome = tracker.outcome ?: return Outcome(state)   // unfinished attempts change nothing
        val events = mutableListOf<BopEvent>()

        // Close any days that ended while we were away, so the numbers we're about to touch belong
        // to *today*.
        val d0 = tick(state, nowMs)
        var s = d0.state
        events += d0.events

        // Same attempt finished twice? Ignore it.
        if (s.history.any { it.puzzleId == puzzle.id && it.atMs == tracker.startedAtMs }) {
            // The duplicate check only sees the last 20 history entries. Day-close events from the
            // tick above are still returned, and the in-flight attempt is cleared.
            return Outcome(s.copy(attempt = null), events)
        }

        val done = Done(puzzle, tracker, outcome, nowMs)

        // Skill and combo update for every finished outcome, including repeats and outcomes that
        // don't qualify the day.
        s = skillAndCombo(s, done, events)
        // already rewarded in the last 30 days
        val repeat = s.rewardedAt[puzzle.id]?.let { s.today.ordinal - it < 30L } ?: false
        val (r, xp, coins) = reward(s, done, repeat, events)
        s = r
        val entry = HistoryEntry(puzzle.id, outcome, tracker.startedAtMs, xp, coins, corner960 = puzzle.family == Family.CASTLING960,
            family = puzzle.family.id)
        // History is capped at 20 entries. A re-finish of an attempt older than that is no longer
        // recognised as a duplicate.
        s = s.copy(history = (s.history + entry).takeLast(20), attempt = null)

        // Only a qualifying outcome on a puzzle that is neither a repeat nor already counted today
        // advances the day.
        if (outcome.qualifying && !repeat && puzzle.id !in s.today.qualifyingIds) {
            // qualify must run before chests, because chests reads qualifyingTotal and weekActive
            // as qualify leaves them.
            s = qualify(s, done, events)
            s = chests(s, nowMs, events)
        }
        s = achievements(s, nowMs, events)

        return Outcome(s, events)
    }

    private fun qualify(state: ProgressState, done: Done, events: MutableList<BopEvent>): ProgressState {
        val family = done.puzzle.family.id
        val ordinal = state.today.ordinal
        var s = state.copy(
            today = state.today.copy(qualifyingIds = state.today.qualifyingIds + done.puzzle.id),
            qualifyingTotal = state.qualifyingTotal + 1,
            stats = state.stats.copy(
                solved = state.stats.solved + 1,
                clean = state.stats.clean + if (done.outcome == AttemptOutcome.SOLVED_CLEAN) 1 else 0,
                familySolved = state.stats.familySolved + (family to (state.stats.familySolved[family] ?: 0) + 1),
                corner960Solved = state.stats.corner960Solved +
                    if (done.puzzle.family == Family.CASTLING960) 1 else 0,
            ),
        )

        // Comeback is NOT about a broken streak — it fires after a real absence, once.
        if (s.pendingComeback) {
            events += BopEvent.Comeback
            // pendingComeback is cleared on the first qualifying puzzle after the absence, so the
            // event fires once.
            s = s.copy(stats = s.stats.copy(comebacks = s.stats.comebacks + 1), pendingComeback = false)
        }

        s = streak(s, ordinal, done.nowMs, events)

        // Keep only the last WEEKS_KEPT weeks of active days.
        val week = s.clock.current.weekId
        // weekId must parse as an ISO date. yyyy-MM-dd strings sort like the dates, so the string
        // >= below is chronological. The current week plus up to 8 earlier week keys survive.
        val cutoff = LocalDate.parse(week).minusWeeks(WEEKS_KEPT).toString()
        // A set of ordinals, so several puzzles on one day count as one active day.
        s = s.copy(weekActive = (s.weekActive + (week to ((s.weekActive[week] ?: emptySet<Long>()) + ordinal)))
            .filterKeys { it >= cutoff })

        // Daily goal — a good moment to celebrate.
        if (s.today.solved >= s.dailyGoal && !s.today.goalAnnounced) {
            events += BopEvent.DailyGoal(s.dailyGoal)
            s = s.copy(today = s.today.copy(goalAnnounced = true), stats = s.stats.copy(goalDays = s.stats.goalDays + 1))
        }
        return s
    }

    /** Starter, daily and weekly chests, each granted once. */
    private fun chests(state: ProgressState, nowMs: Long, events: MutableList<BopEvent>): ProgressState {
        var s = state
        var afterStarter = false
        // The starter chest needs 3 qualifying puzzles across all time. If addFreeze returns null,
        // the streak is kept unchanged.
        if (!s.starterGranted && s.qualifyingTotal >= 3) {
            s = grant(s, ChestRules.roll("starter", ChestType.STARTER, s.inventory, s.dailyMisses, nowMs),
                events, false)
            s = s.copy(streak = StreakRules.addFreeze(s.streak) ?: s.streak, starterGranted = true)
            afterStarter = true
        }
        if (!s.today.dailyChestGranted && s.today.solved >= 3) {
            val key = "daily:${s.clock.current.label}"
            // afterStarter is true only when the starter was granted in this same call.
            s = grant(s, ChestRules.roll(key, ChestType.DAILY, s.inventory, s.dailyMisses, nowMs, afterStarter),
                events, afterStarter)
            s = s.copy(today = s.today.copy(dailyChestGranted = true))
        }
        val week = s.clock.current.weekId
        // Needs 5 distinct active days in the current week. weeklyChests keeps it to one chest per
        // week.
        if ((s.weekActive[week]?.size ?: 0) >= 5 && week !in s.weeklyChests) {
            s = grant(s, ChestRules.roll("weekly:$week", ChestType.WEEKLY, s.inventory, s.dailyMisses, nowMs),
                events, false)
            return s.copy(weeklyChests = s.weeklyChests + week)
        }
        return s
    }

    /** Add a chest once: its coins and gems go to the ledger, its item to the inventory. */
    private fun grant(
        state: ProgressState,
        chest: Chest,
        events: MutableList<BopEvent>,
        afterStarter: Boolean,
    ): ProgressState {
        // An already-granted chest id changes nothing: no ledger post, no event, no dailyMisses
        // update.
        if (state.chests.any { it.id == chest.id }) return state
        val deltas = mapOf(
            Currency.COINS to chest.compensationCoins + chest.coins,
            Currency.GEMS to chest.gems,
        )
        events += BopEvent.ChestGranted(chest)
        // A chest without an item leaves the inventory as is.
        val inventory = chest.itemId?.let { state.inventory.copy(owned = state.inventory.owned + it) }
        val ledger = state.ledger.post("chest:${chest.id}", "chest", chest.id, chest.grantedAtMs, deltas)
        return state.copy(
            ledger = ledger,
            chests = state.chests + chest,
            dailyMisses = ChestRules.nextDailyMisses(chest, state.dailyMisses, afterStarter),
            inventory = inventory ?: state.inventory,
        )
    }

    /**
     * XP and coins for one finished puzzle, both capped per day.
     */
    private fun reward(
        state: ProgressState,
        done: Done,
        repeat: Boolean,
        events: MutableList<BopEvent>,
    ): Triple<ProgressState, Int, Int> {
        val ordinal = state.today.ordinal
        // No XP, no reward.
        if (done.outcome.xp == 0) return Triple(state, 0, 0)

        // The zero-XP check comes first, so "repeat" is reported only for outcomes that would have
        // paid.
        if (repeat) {   // no reward for a repeat
            events += BopEvent.NoReward("repeat")
            return Triple(state, 0, 0)
        }

        // XP is capped at 1000 per day. If today.xp is 980 and the outcome gives 50, only 20 is
        // paid. maxOf keeps the result from going negative once the cap is passed.
        val xp = minOf(done.outcome.xp, maxOf(0, 1000 - state.today.xp))
        // Coins are capped by the number of coin-paying puzzles per day (100), not by the coin
        // amount. The count grows only when coins are paid.
        val coins = if (state.today.rewardedCount < 100) done.outcome.coins else 0
        // Hitting the XP cap is silent; only a blocked coin payout raises an event.
        if (coins == 0 && done.outcome.coins > 0) events += BopEvent.NoReward("daily-cap")
        // This is read before the ledger post, so LevelUp fires only when this reward crosses a
        // level.
        val levelBefore = state.level.level
        // Even if the caps reduce both XP and coins to zero, the puzzle is still posted and marked
        // rewarded, so it is a repeat for the next 30 days.
        var s = state.copy(
            today = state.today.copy(
                rewardedCount = state.today.rewardedCount + if (coins > 0) 1 else 0,
                xp = state.today.xp + xp,
            ),
            ledger = state.ledger.post(
                "attempt:${done.puzzle.id}:${done.tracker.startedAtMs}",
                "attempt",
                done.puzzle.id,
                done.nowMs,
                mapOf(Currency.XP to xp, Currency.COINS to coins),
            ),
            rewardedAt = state.rewardedAt + (done.puzzle.id to ordinal),
        )
        events += BopEvent.Rewarded(done.outcome, xp, coins)
        if (s.level.level > levelBefore) events += BopEvent.LevelUp(s.level.level)
        return Triple(s, xp, coins)
    }

    private fun skillAndCombo(
        state: ProgressState,
        done: Done,
        events: MutableList<BopEvent>,
    ): ProgressState {
        var s = state.copy(skill = SkillRules.INSTANCE.update(
            state.skill,
            done.puzzle.family,
            done.puzzle.rating,
            done.outcome,
        ))

        // Any outcome other than SOLVED_CLEAN resets the combo to 0. Events fire only on the exact
        // counts 3, 5 and 10.
        val combo = if (done.outcome == AttemptOutcome.SOLVED_CLEAN) s.stats.combo + 1 else 0
        if (combo in COMBO_MARKS) events += BopEvent.Combo(combo)
        s = s.copy(stats = s.stats.copy(combo = combo, bestCombo = maxOf(s.stats.bestCombo, combo),
            hintsUsed = s.stats.hintsUsed + done.tracker.hint))
        return s
    }

    /** Starting skill estimate for the self-reported experience. */
    private fun startSkill(experience: Experience): SkillState {
        val rating = when (experience) {
            Experience.BEGINNER -> 700.0
            Experience.PLAYER -> 1300.0
            Experience.UNKNOWN -> 800.0
        }
        return SkillState(Skill(rating))
    }

    /** Record a qualifying day for the streak; freezes paid out as gems are posted to the ledger. */
    private fun streak(state: ProgressState, day: Long, nowMs: Long, events: MutableList<BopEvent>): ProgressState {
        val (st, evs) = StreakRules.qualify(state.streak, day)
        var s = state.copy(streak = st)
        evs.forEach {
            events += BopEvent.Streak(it)
            // The ledger key is per day, so freeze gems are posted under one key per day.
            if (it is StreakEvent.FreezeAsGems) {
                s = s.copy(ledger = s.ledger.post("freeze-gems:$day", "freeze-compensation", "$day",
                    nowMs, mapOf(Currency.GEMS to it.gems)))
            }
        }
        return s
    }

    /** Grant everything newly earned, exactly once. Runs last, on a fully updated state. */
    internal fun achievements(state: ProgressState, nowMs: Long, events: MutableList<BopEvent>): ProgressState {
        var s = state
        // newlyDone is evaluated once, on the state at loop entry. An achievement whose condition
        // depends on coins posted by another achievement here waits for a later call.
        for (ach in Achievements.newlyDone(s)) {
            s = s.copy(achievements = s.achievements + ach.id)
            if (ach.coins > 0) {
                s = s.copy(ledger = s.ledger.post("ach:${ach.id}", "achievement", ach.id, nowMs,
                    mapOf(Currency.COINS to ach.coins)))
            }
            events += BopEvent.AchievementUnlocked(ach.id, ach.coins)
        }
        return s
    }

    /** Open an earned chest. */
    fun openChest(state: ProgressState, chestId: String, nowMs: Long): Outcome {
        val c = state.chests.find { it.id == chestId }
        if (c == null || c.opened) return Outcome(state)   // unknown or already opened — nothing to do
        var s = state.copy(
            chests = state.chests.map { if (it.id == chestId) it.copy(opened = true) else it },
            stats = state.stats.copy(chestsOpened = state.stats.chestsOpened + 1),
        )
        val events = mutableListOf<BopEvent>()
        s = achievements(s, nowMs, events)   // "Open 5 chests" may have just been earned
        return Outcome(s, events)
    }

    // --- plumbing -----------------------------------------------------------------------------

    /** Advance the day clock. Returns the updated state and, when days closed, the streak events. Also
     *  the place the 30-day seen/rewarded windows are trimmed, so the maps never grow forever. */
    fun tick(state: ProgressState, nowMs: Long): Outcome {
        val before = state.clock
        val after = DayClock.advance(before, nowMs)
        // With no day closed, only the clock moves. Seen/rewarded trimming and dropping expired
        // attempts happen only on a day change.
        if (after.closed.isEmpty()) return Outcome(state.copy(clock = after.state))

        // Close the days that ended; count the ones that weren't completed.
        val (st, streakEvents) = StreakRules.close(state.streak, after.closed)
        // Any closed day whose status after closing is not COMPLETED counts as missed.
        val missed = after.closed.count { st.status(it.ordinal) != DayStatus.COMPLETED }
        val events = streakEvents.map { BopEvent.Streak(it) }.toMutableList()

        val today = after.state.current.ordinal
        // Everything per-day (goal flag, daily chest flag, qualifyingIds, xp, rewardedCount)
        // resets here, so caps and once-a-day grants start fresh.
        var s = state.copy(
            clock = after.state,
            today = TodayStats(ordinal = today),
            streak = st,
            // Forget seen/rewarded puzzles older than 30 days.
            seen = state.seen.filterValues { today - it < 30 },
            rewardedAt = state.rewardedAt.filterValues { today - it < 30 },
            attempt = state.attempt?.takeIf { !it.expired(nowMs) },   // expired attempts are dropped
            pendingComeback = state.pendingComeback || (missed >= COMEBACK_GAP && state.stats.solved > 0),
        )
        return Outcome(s, events)
    }

    /** Note that a puzzle was put in front of the player (anti-repeat + diversity). */
    fun shown(state: ProgressState, puzzle: Puzzle, nowMs: Long): ProgressState =
        state.copy(
            recent = (state.recent + RecentPick(puzzle.id, puzzle.family, puzzle.heroWhite)).takeLast(RECENT),
            seen = state.seen + (puzzle.id to state.today.ordinal),
            attempt = AttemptTracker(puzzle.id, nowMs),
            solutionShown = false,
        )

    /** Persist an in-flight attempt — no other state changes. */
    fun track(state: ProgressState, tracker: AttemptTracker) = state.copy(attempt = tracker)

    /**
     * First-run survey: sets the experience, and reseeds the skill estimate while no puzzle has been
     * rated yet.
     */
    fun setExperience(state: ProgressState, experience: Experience): ProgressState {
        // Once any puzzle has updated the global skill, the survey changes only the experience
        // label.
        if (state.skill.global.n > 0) return state.copy(experience = experience)
        return state.copy(experience = experience, skill = startSkill(experience))
    }

    /** A daily goal the player chose for themselves; only the configured options are accepted. */
    fun setDailyGoal(state: ProgressState, goal: Int): ProgressState =
        if (goal in BopConfig.DAILY_GOAL_OPTIONS) state.copy(dailyGoal = goal) else state

    /** Set the puzzle difficulty preference. */
    fun setDifficulty(state: ProgressState, difficulty: Difficulty): ProgressState =
        state.copy(difficulty = difficulty)
}
