package app.support2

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
import com.melnevio.core.collection.ChestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chest screen opens the first ready chest, shows what it held, and doesn't offer it again. */
@RunWith(RobolectricTestRunner::class)
class ChestContentTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun readyChestOpensOnce() {
        // Three clean solves earn the starter chest (200 coins, 10 gems, the party hat) and the day's chest.
        primeProgress(solves = 3)
        val before = container.progressStore.state.value!!
        assertEquals(2, before.unopenedChests.size)
        showInApp { ChestContent(false, {}, {}) }

        rule.onNodeWithText("Open chest").performClick()
        rule.waitUntil(30_000) { container.progressStore.state.value!!.unopenedChests.size == 1 }
        rule.onNodeWithText("+200 coins").assertExists()
        rule.onNodeWithText("Try it on").assertExists()
        val after = container.progressStore.state.value!!
        assertTrue(after.chests.single { it.type == ChestType.STARTER }.opened)
        // Its rewards were credited when it was granted: the balance and the hat are there, and stay.
        assertEquals(before.coins, after.coins)
        assertTrue(after.inventory.owns("hat_party"))
    }

    /** From the app's start: with a chest ready the bar's chest button leads to this screen, which opens it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theBarsChestButtonOpensTheChestScreen() {
        primeProgress(solves = 3)
        rule.startApp()
        rule.awaitText("3/3")
        // The streak chip, today's count, the note, then the chest button in the level's place.
        rule.onAllNodes(hasClickAction())[3].performClick()
        rule.awaitText("Open chest")
        rule.onNodeWithText("Open chest").performClick()
        rule.await { container.progressStore.state.value!!.unopenedChests.size == 1 }
    }
}
