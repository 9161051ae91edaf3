package com.melnevio.app.data

import android.app.Application
import com.melnevio.core.attempt.AttemptTracker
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
    fun aRecordedSolveIsStillThereAfterARestart() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(Dispatchers.IO)
        val now = System.currentTimeMillis()
        val store = ProgressStore(context, scope)
        store.load(now)
        val puzzle = Puzzle("l1", "4k3/8/8/8/8/8/8/4K3 w - - 0 1", "", listOf("e1e2"), 800, Family.PIN, 0, "")
        store.mutate { it.record(puzzle, AttemptTracker(puzzle.id, now).solve(), now) }
        // Writes go through a background queue; wait until the file holds the solve.
        withTimeout(5_000) { while (store.readSnapshot()?.xp != 10) delay(20) }
        val restarted = ProgressStore(context, scope).load(now)
        assertEquals(10 to 5, restarted.xp to restarted.coins)
        assertEquals(listOf("l1"), restarted.history.map { it.puzzleId })
        assertEquals(store.state.value!!.installId, restarted.installId)
    }
}
