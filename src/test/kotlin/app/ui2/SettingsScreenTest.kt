/*
 * Drives the settings screen in its light theme against the app's real container and checks that
 * each change reaches storage. Before each test the settings and progress are reset, and the
 * screen is composed in a bare activity whose permission callback only counts calls. Settings are
 * read back through a new SettingsRepository, while difficulty and daily goal are checked in the
 * progress store, where those choices are kept. Every check polls for up to 30 seconds because the
 * writes are asynchronous.
 */
package app.ui2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.theme.Theme
import app.theme.ThemeKt
import com.melnevio.app.MelneVioApp
import com.melnevio.app.data.Settings2
import com.melnevio.app.data.SettingsRepository
import com.melnevio.core.feed.Difficulty
import com.melnevio.core.progress.ProgressState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The settings screen as the app shows it (its theme, the app's services): each change is saved. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<MelneVioApp>()
    /**
     * Incremented by the screen's permission callback; JUnit makes a new instance for each test,
     * so it starts at 0.
     */
    private var permissionRequests = 0

    @Before
    fun showScreen() {
        // Each test starts from the default settings and a new progress.
        runBlocking {
            app.container.settingsRepository.update { Settings2() }
            // Starts a new progress at the current time, so an earlier test's goal or difficulty
            // doesn't carry over.
            app.container.progressStore.reset(System.currentTimeMillis())
        }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val screen = Q.e_2(0, { c: Any?, _: Any? ->
                settingsScreen({}, { permissionRequests++ }, c as I.o_2, 0)
                Unit
            }, true)
            ThemeKt.AppTheme(Theme.LIGHT, screen, I.o_2.wrap(currentComposer), 0)
        }
    }

    /** What a new repository reads back, as the app does after a restart. */
    private fun stored(): Settings2 = runBlocking { SettingsRepository(app).settings.first() }

    private fun progress(): ProgressState = app.container.progressStore.state.value!!

    /**
     * Polls the condition for up to 30 s while the screen's saves finish.
     */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(30_000) { condition() }

    @Test
    fun switchChangeIsKept() {
        rule.onNodeWithText("Vibration").performScrollTo().performClick()
        // Vibration is on by default, so one click must store false.
        waitFor { !stored().vibration }
    }

    @Test
    fun sliderChangeIsKept() {
        // Music is off by default, so the only slider is the effects volume.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.8f) }
        waitFor { stored().effectsVolume == 0.8f }
    }

    @Test
    fun choicesGoWhereEachSettingLives() {
        rule.onNodeWithText("Night").performScrollTo().performClick()
        rule.onNodeWithText("Harder").performScrollTo().performClick()
        // 5 is a daily goal choice, checked below in the progress store.
        rule.onNodeWithText("5").performScrollTo().performClick()
        waitFor { stored().theme == Theme.NIGHT }
        waitFor { progress().difficulty == Difficulty.HARDER && progress().dailyGoal == 5 }
    }

    @Test
    fun reminderSwitchAsksForPermissionAndOffersEverySecondHour() {
        rule.onNodeWithText("Daily reminder").performScrollTo().performClick()
        waitFor { stored().reminderOn }
        // Turning the reminder on asked for permission exactly once.
        assertEquals(1, permissionRequests)
        // 9..20 has more than six hours, so only 9, 11, ... 19 are offered; the default 19 is one of them.
        rule.onNodeWithText("19").assertExists()
        rule.onNodeWithText("20").assertDoesNotExist()
        rule.onNodeWithText("9").performScrollTo().performClick()
        waitFor { stored().reminderHour == 9 }
    }

    @Test
    fun analyticsOffDropsTheQueuedEvents() {
        val queue = app.container.analytics.queueFile
        // Puts one queued line in the file, so its removal shows the queue was dropped.
        queue.writeText("{}\n")
        rule.onNodeWithText("Anonymous usage statistics").performScrollTo().performClick()
        // Analytics was on before the click; switching it off saves false and deletes the queue
        // file.
        waitFor { !stored().analyticsOn && !queue.exists() }
    }

    @Test
    fun resetDialogStartsTheProgressOver() {
        // A goal other than 3, so the reset back to 3 can be seen.
        runBlocking { app.container.progressStore.set { it.copy(dailyGoal = 10) } }
        rule.onNodeWithText("Reset progress").performScrollTo().performClick()
        rule.onNodeWithText("Reset progress?").assertExists()
        // Index 1 is the dialog's confirm button; index 0 is the settings row with the same text.
        rule.onAllNodesWithText("Reset progress")[1].performClick()
        waitFor { progress().dailyGoal == 3 }
        // Confirming closes the dialog.
        rule.onNodeWithText("Reset progress?").assertDoesNotExist()
    }
}
