/*
 * Reads the bundled puzzle packs from the app's assets and checks the starter order, a seeded
 * pick, a lookup by id and a puzzle's explanation.
 */
package com.melnevio.app.data

import android.app.Application
import com.melnevio.core.feed.Difficulty
import com.melnevio.core.feed.SkillState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PackRepositoryTest {
    private val packs = PackRepository(RuntimeEnvironment.getApplication().assets)

    @Test
    fun starterPuzzlesComeFirstThenTheSelectorPicksFromTheFittingPack() = runBlocking {
        assertEquals(listOf("l001", "l003", "l002"), packs.starter().map { it.id })
        // ensureFor(559) supplies the pack. Its next pick, with a default SkillState, no history
        // and Random(1), is the same on every run.
        val pick = packs.ensureFor(559).next(SkillState(), Difficulty.NORMAL, emptyList(), emptyMap(), 0L, kotlin.random.Random(1))!!
        assertTrue(pick.puzzle.rating in 400 until 1000)
        assertEquals(1300, packs.byId("l013")!!.rating)
        // explain gives l007's verdict as key-value pairs.
        assertEquals(mapOf("kind" to "mate", "n" to "2"), packs.explain(packs.byId("l007")!!)!!.verdict)
    }
}
