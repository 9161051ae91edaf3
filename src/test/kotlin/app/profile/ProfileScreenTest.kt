package app.profile

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.container
import app.primeProgress
import app.showInApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile shows what the rules computed after a few solves, and its links lead on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun showsLevelStatsAndHistory() {
        primeProgress(solves = 3)
        val state = container.progressStore.state.value!!
        val opened = mutableListOf<String>()
        showInApp {
            ProfileScreenKt.profileScreen(G2.a_2 { opened += "avatar" }, G2.a_2 { opened += "settings" },
                G2.a_2 { opened += "about" }, I.o_2.wrap(currentComposer), 0)
        }

        rule.onNodeWithText("Level ${state.level.level}").assertExists()
        rule.onNodeWithText("3 solved").assertExists()
        rule.onNodeWithText("Best ${state.streak.best}").assertExists()
        // The last attempts, newest first: three clean solves.
        assertEquals(3, rule.onAllNodesWithText("Solved").fetchSemanticsNodes().size)
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        rule.onNodeWithText("About").performScrollTo().performClick()
        assertEquals(listOf("settings", "about"), opened)
    }
}
