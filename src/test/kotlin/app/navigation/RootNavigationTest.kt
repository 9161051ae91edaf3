package app.navigation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.melnevio.app.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: the play tab shows first, each bottom tab leads to its screen, and back returns. */
@RunWith(RobolectricTestRunner::class)
class RootNavigationTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Frames are driven by hand: the play screen's mascot animates without end. */
    private fun awaitText(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "\"$text\" never showed" }
            rule.mainClock.advanceTimeBy(50)
            Thread.sleep(10)
        }
    }

    @Test
    fun tabsLeadToTheirScreens() {
        rule.mainClock.autoAdvance = false
        awaitText("Play")
        rule.onNodeWithText("Profile").performClick()
        awaitText("Achievements")
        // The profile's About link opens the about screen; its back button returns.
        rule.onNodeWithText("About").performScrollTo().performClick()
        awaitText("MelneVio")
        rule.onNodeWithText("\u2039").performClick()
        awaitText("Achievements")
        rule.onNodeWithText("Collection").performClick()
        awaitText("Change your look")
        rule.onNodeWithText("Play").performClick()
        rule.mainClock.advanceTimeBy(500)
        check(rule.onAllNodesWithText("Change your look").fetchSemanticsNodes().isEmpty())
    }
}
