package app.navigation

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.awaitText
import com.melnevio.app.MainActivity
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app's start: the play tab shows first, each bottom tab leads to its screen, and back returns (About, Settings). */
@RunWith(RobolectricTestRunner::class)
class RootNavigationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Time is driven by hand: the play screen's mascot animates without end. */
    private fun awaitText(text: String, gone: Boolean = false) {
        repeat(200) {
            if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() == gone) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.mainClock.advanceTimeBy(50)
            Thread.sleep(5)
        }
        throw AssertionError("\"$text\" " + if (gone) "stayed" else "never showed")
    }

    @Test
    fun tabsLeadToTheirScreens() {
        rule.mainClock.autoAdvance = false
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitText("Play")
        rule.onNodeWithText("Profile").performClick()
        awaitText("Achievements")
        // The profile's About link opens the about screen; its back button returns.
        rule.onNodeWithText("About").performSemanticsAction(SemanticsActions.OnClick)
        awaitText("MelneVio")
        rule.onNodeWithText("\u2039").performClick()
        awaitText("Collection")
        // So does its Settings link, and the settings screen's Back button.
        rule.awaitText("Achievements", settle = 20)
        rule.onNodeWithText("Settings").performSemanticsAction(SemanticsActions.OnClick)
        awaitText("Sound effects")
        rule.onNodeWithText("Back").performClick()
        awaitText("Collection")
        rule.onNodeWithText("Collection").performClick()
        awaitText("Change your look")
        rule.onNodeWithText("Play").performClick()
        awaitText("Change your look", gone = true)
    }
}
