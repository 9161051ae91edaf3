package app.navigation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.await
import app.awaitText
import app.startApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: the play tab shows first, each bottom tab leads to its screen, and back returns (About, Settings). */
@RunWith(RobolectricTestRunner::class)
class RootNavigationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun tabsLeadToTheirScreens() {
        rule.startApp()
        rule.awaitText("Play")
        rule.onNodeWithText("Profile").performClick()
        rule.awaitText("Achievements")
        // The profile's About link opens the about screen; its back button returns.
        rule.onNodeWithText("About").performSemanticsAction(SemanticsActions.OnClick)
        rule.awaitText("MelneVio")
        rule.onNodeWithText("\u2039").performClick()
        rule.awaitText("Collection")
        // So does its Settings link, and the settings screen's Back button.
        rule.awaitText("Achievements", settle = 20)
        rule.onNodeWithText("Settings").performSemanticsAction(SemanticsActions.OnClick)
        rule.awaitText("Sound effects")
        rule.onNodeWithText("Back").performClick()
        rule.awaitText("Collection")
        rule.onNodeWithText("Collection").performClick()
        rule.awaitText("Change your look")
        rule.onNodeWithText("Play").performClick()
        rule.await { rule.onAllNodesWithText("Change your look").fetchSemanticsNodes().isEmpty() }
    }
}
