package app.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.container
import app.primeProgress
import app.showInApp
import app.support.ProgressSheet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The progress sheet shows the streak, the day's goal and chest; its button closes it and opens the chest. */
@RunWith(RobolectricTestRunner::class)
class ProgressSheetTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun showsTheDayAndOpensTheChest() {
        primeProgress(solves = 3)
        val state = container.progressStore.state.value!!
        val calls = mutableListOf<String>()
        showInApp { ProgressSheet({ calls += "dismiss" }, { calls += "chest" }) }

        rule.onNodeWithText("1 day streak").assertExists()
        rule.onNodeWithText("Done for today").assertExists()
        rule.onNodeWithText("Daily goal ${minOf(3, state.dailyGoal)}/${state.dailyGoal}").assertExists()
        rule.onNodeWithText("Today's chest is yours").assertExists()
        rule.onNodeWithText("${state.streak.freezes} freeze" + if (state.streak.freezes == 1) "" else "s").assertExists()
        rule.onNodeWithText("Open chest").performClick()
        assertEquals(listOf("dismiss", "chest"), calls)
    }
}
