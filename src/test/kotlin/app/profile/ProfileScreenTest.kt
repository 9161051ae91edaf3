/*
 * Checks that the profile screen shows what the progress rules computed after three primed solves:
 * level, solved count, streaks, freezes, achievement colours and recent history. Expected texts
 * are built from the same ProgressState and plural resources, so they follow changes to the rules.
 * Each callback passed to profileScreen appends a label when invoked, which records which links
 * fired and in what order.
 */
package app.profile

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import app.container
import app.primeProgress
import app.showInApp
import com.melnevio.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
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
            // Each of the three callbacks appends its own label; avatar is never clicked, so it
            // must not appear.
            ProfileScreenKt.profileScreen(G2.a_2 { opened += "avatar" }, G2.a_2 { opened += "settings" },
                G2.a_2 { opened += "about" }, I.o_2.wrap(currentComposer), 0)
        }

        rule.onNodeWithText("Level ${state.level.level}").assertExists()
        rule.onNodeWithText("3 solved").assertExists()
        rule.onNodeWithText("Best ${state.streak.best}").assertExists()
        val res = ApplicationProvider.getApplicationContext<Context>().resources
        // Plurals are resolved with the live counts, so the expected text uses whatever quantity
        // form applies.
        rule.onNodeWithText(res.getQuantityString(R.plurals.profile_streak, state.streak.current, state.streak.current)).assertExists()
        rule.onNodeWithText(res.getQuantityString(R.plurals.profile_freezes, state.streak.freezes, state.streak.freezes)).assertExists()
        // Achievements unlocked so far (the first solve) read in another colour than those still locked.
        fun colour(id: String): Color {
            // getIdentifier returns 0 when no ach_ string exists, and then the raw id is used as
            // the title.
            val title = res.getIdentifier("ach_$id", "string", "com.melnevio.app").let { if (it != 0) res.getString(it) else id }
            val layout = mutableListOf<TextLayoutResult>()
            // The layout fetched through the node's semantics action carries the colour the text
            // is actually drawn in.
            rule.onNodeWithText(title).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
            return layout[0].layoutInput.style.color
        }
        assertTrue("first_solve" in state.achievements && "solved_10" !in state.achievements)
        assertNotEquals(colour("solved_10"), colour("first_solve"))
        // The last attempts, newest first: three clean solves.
        assertEquals(3, rule.onAllNodesWithText("Solved", substring = true).fetchSemanticsNodes().size)
        // Each link is scrolled into view first, since it may sit below the visible part.
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        rule.onNodeWithText("About").performScrollTo().performClick()
        assertEquals(listOf("settings", "about"), opened)
    }
}
