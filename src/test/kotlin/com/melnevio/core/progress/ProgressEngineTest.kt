/*
 * Exercises the progress engine on states built fresh in UTC. Each test finishes attempts through
 * solve or finish, advances time with tick, and checks both the returned state and its events.
 * Together the tests pin down the pay for a solve, the 30-day repeat rule, the daily goal chests
 * and freezes, how a streak is protected or ended, comebacks, the daily XP cap, level ups, combos,
 * one-time achievements, chest opening, and the survey and goal settings.
 */
package com.melnevio.core.progress

import com.melnevio.core.attempt.AttemptOutcome
import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.collection.ChestType
import com.melnevio.core.day.DayStatus
import com.melnevio.core.day.StreakEvent
import com.melnevio.core.puzzle.Family
import com.melnevio.core.puzzle.Puzzle
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ProgressEngineTest {
    private val t0 = Instant.parse("2024-03-04T12:00:00Z").toEpochMilli()
    /**
     * One day in milliseconds; the tests step whole days forward from noon.
     */
    private val day = 86_400_000L

    private fun puzzle(id: String, family: Family = Family.FORK) =
        Puzzle(id, "4k3/8/8/8/8/8/8/4K3 w - - 0 1", "", listOf("e1e2"), 800, family, 0, "")

    private fun fresh() = ProgressEngine.create("install", "UTC", t0)

    /**
     * The tracker starts and is solved at the same instant, so each call is a clean solve.
     */
    private fun solve(s: ProgressState, id: String, at: Long, family: Family = Family.FORK) =
        ProgressEngine.finish(s, puzzle(id, family), AttemptTracker(id, at).solve(), at)

    @Test
    fun cleanSolvePaysAndQualifiesTheDay() {
        val out = solve(fresh(), "p1", t0)
        assertEquals(10, out.state.xp)
        assertEquals(5, out.state.coins)
        assertEquals(listOf("p1"), out.state.today.qualifyingIds)
        assertEquals(1, out.state.streak.current)
        assertTrue(BopEvent.Rewarded(AttemptOutcome.SOLVED_CLEAN, 10, 5) in out.events)
    }

    @Test
    fun aPuzzleRewardedInTheLast30DaysPaysNothing() {
        val first = solve(fresh(), "p1", t0).state
        // 29 days after the paid solve falls inside the window, so XP stays at 10; at exactly 30
        // days the puzzle pays again.
        val again = solve(first, "p1", t0 + 29 * day)
        assertEquals(10, again.state.xp)
        assertTrue(BopEvent.NoReward("repeat") in again.events)
        assertEquals(20, solve(first, "p1", t0 + 30 * day).state.xp)
    }

    @Test
    fun unfinishedAndDuplicateAttemptsChangeNothing() {
        val s = fresh()
        // A tracker with no outcome returns the very same state instance.
        assertSame(s, ProgressEngine.finish(s, puzzle("p1"), AttemptTracker("p1", t0), t0).state)
        val once = solve(s, "p1", t0).state
        assertEquals(once.ledger, solve(once, "p1", t0).state.ledger)
    }

    @Test
    fun thirdQualifyingSolveGrantsTheStarterAndDailyChests() {
        var s = fresh()
        for (id in listOf("p1", "p2")) s = solve(s, id, t0).state
        assertTrue(s.chests.isEmpty())
        val out = solve(s, "p3", t0)
        // The third solve meets the goal of 3, granting the starter chest ahead of the daily one,
        // plus one streak freeze.
        assertEquals(listOf(ChestType.STARTER, ChestType.DAILY), out.state.chests.map { it.type })
        assertEquals(1, out.state.streak.freezes)
        // Three solves at 5 coins each, plus 200 and 30 granted with the third solve, come to 245.
        assertEquals(3 * 5 + 200 + 30, out.state.coins)
        assertTrue(BopEvent.DailyGoal(3) in out.events)
    }

    @Test
    fun missedDaysSpendFreezesThenEndTheStreak() {
        val s = solve(fresh(), "p1", t0).state.let { it.copy(streak = it.streak.copy(freezes = 1)) }
        // Solved on day 0 and ticked three days later, days 1 and 2 close: the one freeze covers
        // day 1, day 2 is missed and the streak drops to 0.
        val out = ProgressEngine.tick(s, t0 + 3 * day)
        assertEquals(DayStatus.PROTECTED, out.state.streak.status(1))
        assertEquals(DayStatus.MISSED, out.state.streak.status(2))
        assertEquals(0, out.state.streak.current)
        assertEquals(listOf(StreakEvent.Protected(1, 0), StreakEvent.Ended(1)), out.events.map { (it as BopEvent.Streak).event })
        // Two missed days are not enough to set up a comeback.
        assertFalse(out.state.pendingComeback)
    }

    @Test
    fun aComebackIsCelebratedOnceAfterThreeMissedDays() {
        // Four days on, days 1 to 3 are all missed, which flags a pending comeback for the next
        // solve.
        val back = ProgressEngine.tick(solve(fresh(), "p1", t0).state, t0 + 4 * day).state
        assertTrue(back.pendingComeback)
        val out = solve(back, "p2", t0 + 4 * day)
        assertTrue(BopEvent.Comeback in out.events)
        // The flag is cleared once the comeback has been celebrated.
        assertFalse(BopEvent.Comeback in solve(out.state, "p3", t0 + 4 * day).events)
    }

    @Test
    fun xpIsCappedPerDayAndALevelUpIsAnnounced() {
        // Starting the day at 995 XP, a solve worth 10 credits only 5, which holds the day at
        // 1000.
        val s = fresh().let { it.copy(today = it.today.copy(xp = 995)) }
        val out = solve(s, "p1", t0)
        assertEquals(5, out.state.xp)
        // The 75 XP already posted plus 10 from the solve crosses the 80 needed for level 2.
        val rich = ProgressEngine.finish(fresh().copy(ledger = fresh().ledger.post("x", "t", "x", t0,
            mapOf(com.melnevio.core.economy.Currency.XP to 75))), puzzle("p1"), AttemptTracker("p1", t0).solve(), t0)
        assertTrue(BopEvent.LevelUp(2) in rich.events)
    }

    @Test
    fun cleanSolvesBuildACombo() {
        var s = fresh()
        var events = emptyList<BopEvent>()
        for (id in listOf("a", "b", "c")) solve(s, id, t0).also { s = it.state; events = it.events }
        assertTrue(BopEvent.Combo(3) in events)
        // A hinted solve resets the combo but keeps the best run.
        val hinted = ProgressEngine.finish(s, puzzle("d"), AttemptTracker("d", t0).nextHint().solve(), t0)
        assertEquals(0, hinted.state.stats.combo)
        assertEquals(3, hinted.state.stats.bestCombo)
    }

    @Test
    fun achievementsPayTheirBonusOnce() {
        val out = solve(fresh(), "c1", t0, Family.CASTLING960)
        // The first CASTLING960 solve unlocks a bonus of 25 coins and marks its history entry.
        assertTrue(BopEvent.AchievementUnlocked("corner960_first", 25) in out.events)
        assertTrue(out.state.history.single().corner960)
        assertEquals(5 + 25, out.state.coins)
        // A second such solve earns only the 5 coins of the solve itself.
        assertEquals(5 + 25 + 5, solve(out.state, "c2", t0, Family.CASTLING960).state.coins)
    }

    @Test
    fun openingAChestCountsOnce() {
        var s = fresh()
        for (id in listOf("p1", "p2", "p3")) s = solve(s, id, t0).state
        val opened = ProgressEngine.openChest(s, "starter", t0)
        assertTrue(opened.state.chests.first { it.id == "starter" }.opened)
        assertTrue(BopEvent.AchievementUnlocked("first_chest", 0) in opened.events)
        // Opening the same chest again gives back an equal state.
        assertEquals(opened.state, ProgressEngine.openChest(opened.state, "starter", t0).state)
    }

    @Test
    fun surveyAndGoalSettingsFollowTheirRules() {
        val s = ProgressEngine.setExperience(fresh(), Experience.PLAYER)
        assertEquals(1300.0, s.skill.global.rating, 0.0)
        val rated = solve(s, "p1", t0).state
        // Once a solve has rated the player, changing the experience leaves skill as it was.
        assertEquals(rated.skill, ProgressEngine.setExperience(rated, Experience.BEGINNER).skill)
        assertEquals(5, ProgressEngine.setDailyGoal(s, 5).dailyGoal)
        // 5 is accepted, while 4 is refused and the goal stays at 3.
        assertEquals(3, ProgressEngine.setDailyGoal(s, 4).dailyGoal)
    }
}
