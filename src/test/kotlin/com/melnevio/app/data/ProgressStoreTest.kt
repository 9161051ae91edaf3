package com.melnevio.app.data

import android.app.Application
import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.day.DayStatus
import com.melnevio.core.puzzle.Family
import com.melnevio.core.puzzle.Puzzle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressStoreTest {
    @Test
    fun progressIsStillThereAfterARestartAndMissedDaysCloseAtTheNext() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(Dispatchers.IO)
        val now = System.currentTimeMillis()
        val store = ProgressStore(context, scope)
        store.load(now)
        // Three solves also earn the chests, a streak day, a freeze and achievements.
        for (id in listOf("l1", "l2", "l3")) {
            val puzzle = Puzzle(id, "4k3/8/8/8/8/8/8/4K3 w - - 0 1", "", listOf("e1e2"), 800, Family.PIN, 0, "")
            store.mutate { it.record(puzzle, AttemptTracker(puzzle.id, now).solve(), now) }
        }
        val saved = store.state.value!!
        // Writes go through a background queue; wait until the file holds the last solve.
        withTimeout(5_000) { while (store.readSnapshot()?.xp != 30) delay(20) }
        val restarted = ProgressStore(context, scope).load(now)
        assertEquals(2, restarted.unopenedChests.size)
        assertEquals(listOf("l1", "l2", "l3"), restarted.history.map { it.puzzleId })
        assertEquals(saved.copy(clock = restarted.clock), restarted)
        // Started again two days later: the day in between was missed and spends the freeze.
        val later = ProgressStore(context, scope).load(now + 2 * 86_400_000L)
        assertEquals(DayStatus.PROTECTED, later.streak.status(saved.today.ordinal + 1))
        assertEquals(1 to 0, later.streak.current to later.streak.freezes)
    }
}
