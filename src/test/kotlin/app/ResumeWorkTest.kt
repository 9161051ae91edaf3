package app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.progress.ProgressEngine
import com.melnevio.core.puzzle.Family
import com.melnevio.core.puzzle.Puzzle
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's return to the foreground checks the day in: what the missed days did shows once. */
@RunWith(RobolectricTestRunner::class)
class ResumeWorkTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** The progress as a solve the day before yesterday left it, with [freezes] freezes: yesterday was missed. */
    private fun solvedTheDayBeforeYesterday(freezes: Int) = runBlocking {
        val then = System.currentTimeMillis() - 2 * 86_400_000L
        val puzzle = Puzzle("p1", "4k3/8/8/8/8/8/8/4K3 w - - 0 1", "", listOf("e1e2"), 800, Family.FORK, 0, "")
        container.progressStore.set {
            val solved = ProgressEngine.finish(ProgressEngine.create(it.installId, ZoneId.systemDefault().id, then), puzzle, AttemptTracker("p1", then).solve(), then).state
            solved.copy(streak = solved.streak.copy(freezes = freezes))
        }
    }

    @Test
    fun aReturnAfterAMissedDayShowsTheFreezeUsedOrTheStreakLostOnce() {
        val activity = rule.startApp()
        rule.awaitText("to move")
        val banners = listOf(1 to "Streak freeze used", 0 to "Streak lost")
        fun shown(banner: String) = rule.onAllNodesWithText(banner).fetchSemanticsNodes().size
        for ((freezes, banner) in banners) {
            solvedTheDayBeforeYesterday(freezes)
            activity.pause().stop()
            activity.restart().resume()
            rule.awaitText(banner)
            rule.await(what = "the banner gone") { shown(banner) == 0 }
        }
        // A return on the same day shows neither again.
        activity.pause().stop()
        activity.restart().resume()
        rule.await(settle = 100) { true }
        for ((_, banner) in banners) assertEquals(banner, 0, shown(banner))
    }
}
