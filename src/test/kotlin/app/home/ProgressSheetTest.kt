package app.home

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.awaitText
import app.container
import app.primeProgress
import app.showInApp
import app.startApp
import app.support.ProgressSheet
import com.melnevio.core.day.DayStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The progress sheet shows the streak, the week, the day's goal and chest; its button closes it and opens the chest. */
@RunWith(RobolectricTestRunner::class)
class ProgressSheetTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun showsTheDayAndOpensTheChest() {
        primeProgress(solves = 3)
        // Today is a Wednesday (its day number 0 was played); Tuesday was protected, Monday missed.
        runBlocking {
            container.progressStore.set {
                it.copy(
                    clock = it.clock.copy(current = it.clock.current.copy(label = "2026-12-16")),
                    streak = it.streak.copy(days = it.streak.days + (-1L to DayStatus.PROTECTED) + (-2L to DayStatus.MISSED)),
                )
            }
        }
        val state = container.progressStore.state.value!!
        val calls = mutableListOf<String>()
        showInApp { ProgressSheet({ calls += "dismiss" }, { calls += "chest" }) }

        rule.onNodeWithText("1 day streak").assertExists()
        rule.onNodeWithText("Done for today").assertExists()
        // A played or protected day shows its mark instead of its number; a missed or coming one its number.
        rule.onNodeWithText("16").assertDoesNotExist()
        rule.onNodeWithText("15").assertDoesNotExist()
        rule.onNodeWithText("14").assertExists()
        rule.onNodeWithText("17").assertExists()
        rule.onNodeWithText("Daily goal ${minOf(3, state.dailyGoal)}/${state.dailyGoal}").assertExists()
        rule.onNodeWithText("Today's chest is yours").assertExists()
        rule.onNodeWithText("${state.streak.freezes} freeze" + if (state.streak.freezes == 1) "" else "s").assertExists()
        rule.onNodeWithText("Open chest").performClick()
        assertEquals(listOf("dismiss", "chest"), calls)
    }

    private fun musicOn() = runBlocking { container.settingsRepository.settings.first().musicOn }

    /** From the app's start: the bar over the board shows the day, its note turns the music on and off, and a tap opens the sheet. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theSessionBarShowsTheDayAndOpensTheSheet() {
        primeProgress(solves = 3)
        rule.startApp()
        rule.awaitText("3/3")
        // The streak chip, today's count, then the note button.
        val note = rule.onAllNodes(hasClickAction())[2]
        note.performClick()
        // The trainer reads the setting back before the next tap flips it again.
        rule.await(settle = 4) { musicOn() }
        note.performClick()
        rule.await { !musicOn() }

        rule.onNodeWithText("1").performClick()
        rule.awaitText("1 day streak")
        rule.onNodeWithText("Daily goal 3/3").assertExists()
    }
}
