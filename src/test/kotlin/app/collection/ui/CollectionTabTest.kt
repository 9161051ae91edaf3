package app.collection.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.container
import app.primeProgress
import app.showInApp
import com.melnevio.app.data.ProgressStore
import com.melnevio.core.collection.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The collection buys with enough coins and equips what is owned; with too few coins it says so and takes nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CollectionTabTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun progress() = container.progressStore.state.value!!

    @Test
    fun buyThenEquipAndRefuseWhatCantBePaid() {
        primeProgress(coins = 400)
        val coins = progress().coins
        showInApp { CollectionTab {} }

        rule.onNodeWithText("Music").performClick()
        rule.onNodeWithText("Bach").performClick()
        rule.onNodeWithText("Buy").performClick()
        rule.waitUntil(5_000) { progress().inventory.owns("music_bach") }
        assertEquals(coins - 300, progress().coins)
        rule.onNodeWithText("Equip").performClick()
        rule.waitUntil(5_000) { progress().inventory.equipped[Category.MUSIC] == "music_bach" }
        rule.onNodeWithText("Equipped").assertExists()

        rule.onAllNodesWithText("Twinkle").onFirst().performClick()
        rule.onNodeWithText("Buy").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Not enough coins or gems").fetchSemanticsNodes().isNotEmpty() }
        assertFalse(progress().inventory.owns("music_twinkle"))
        assertEquals(coins - 300, progress().coins)

        // What was bought and equipped is stored: a new store reads it back.
        val stored = runBlocking {
            ProgressStore(ApplicationProvider.getApplicationContext(), CoroutineScope(Dispatchers.IO)).apply { load(System.currentTimeMillis()) }
        }.state.value!!
        assertTrue(stored.inventory.owns("music_bach"))
        assertEquals("music_bach", stored.inventory.equipped[Category.MUSIC])
    }
}
