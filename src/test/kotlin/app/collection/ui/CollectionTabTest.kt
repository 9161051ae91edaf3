/*
 * Runs the collection tab alone and inside the full app. It checks purchases against stored
 * progress, and it checks through rendered pixels what equipped items do to the play screen.
 * Progress is primed with coins before the screen is shown. Every write is awaited, because buying
 * and equipping finish after the click. The pixel tests use native graphics so that picture
 * returns the drawn screen, and they count pixels of an exact or near colour.
 */
package app.collection.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.await
import app.awaitText
import app.container
import app.picture
import app.primeProgress
import app.showInApp
import app.startApp
import app.theme.AppColors
import app.theme.Theme
import com.melnevio.app.data.ProgressStore
import com.melnevio.core.collection.Catalog
import com.melnevio.core.collection.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The collection buys with enough coins and equips what is owned; with too few coins it says so and takes nothing.
 * What is equipped is what the board and the music then use.
 */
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
        // The grid shows the prices of what is not owned (Bach and Twinkle cost 300) and marks what is.
        fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size
        // Owned labels are counted first so that the check after the purchase can expect exactly
        // one more. The price text " 300", with its leading space, appears on the two unowned
        // tracks.
        val owned = shown("Owned")
        assertEquals(2, shown(" 300"))
        rule.onNodeWithText("Bach").performClick()
        rule.onNodeWithText("Buy").performClick()
        rule.waitUntil(30_000) { progress().inventory.owns("music_bach") }
        // Bach costs 300, so 400 coins leave 100. Twinkle's 300 is then more than is left, and the
        // refusal leaves both the inventory and the coins unchanged.
        assertEquals(coins - 300, progress().coins)
        rule.waitUntil(30_000) { shown(" 300") == 1 && shown("Owned") == owned + 1 }
        rule.onNodeWithText("Equip").performClick()
        rule.waitUntil(30_000) { progress().inventory.equipped[Category.MUSIC] == "music_bach" }
        rule.onNodeWithText("Equipped").assertExists()
        // The music player follows what is equipped.
        rule.waitUntil(30_000) { container.musicPlayer.trackName == "bach" }

        rule.onAllNodesWithText("Twinkle").onFirst().performClick()
        rule.onNodeWithText("Buy").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Not enough coins or gems").fetchSemanticsNodes().isNotEmpty() }
        assertFalse(progress().inventory.owns("music_twinkle"))
        assertEquals(coins - 300, progress().coins)

        // What was bought and equipped is stored: a new store reads it back.
        val stored = runBlocking {
            // A second store loads from the same storage with the current time. Its state shows
            // what was written, not what the first store holds in memory.
            ProgressStore(ApplicationProvider.getApplicationContext(), CoroutineScope(Dispatchers.IO)).apply { load(System.currentTimeMillis()) }
        }.state.value!!
        assertTrue(stored.inventory.owns("music_bach"))
        assertEquals("music_bach", stored.inventory.equipped[Category.MUSIC])
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anEquippedBoardColoursThePlayBoard() {
        val activity = rule.startApp().get()
        rule.awaitText("to move", settle = 20)
        // The night board's first colour is matched exactly against every pixel of the picture. No
        // match is expected while Sky is equipped.
        val night = AppColors.boardBackgrounds.getValue("board_night").first.toArgb()
        fun nightSquares() = picture(activity).let { p -> (0 until p.height).sumOf { y -> (0 until p.width).count { x -> p.getPixel(x, y) == night } } }
        assertEquals(0, nightSquares())
        rule.onNodeWithText("Collection").performClick()
        rule.awaitText("Change your look", settle = 20)
        // Boards are listed first: Sky is equipped, Night is free and so owned.
        rule.onAllNodesWithText("Owned").onFirst().performClick()
        rule.awaitText("Equip")
        rule.onNodeWithText("Equip").performClick()
        rule.awaitText("Equipped")
        rule.onNodeWithText("Play").performClick()
        // Once the collection heading is gone the play screen is back, and its board should now
        // show night-coloured pixels.
        rule.await(settle = 20) { rule.onAllNodesWithText("Change your look").fetchSemanticsNodes().isEmpty() }
        assertTrue(nightSquares() > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theDotsTileShowsItsPatternAndSoDoTheScreensWhileItIsEquipped() {
        // The light theme is stored before the app starts, so the dots are blended over the light
        // palette's background.
        runBlocking { container.settingsRepository.update { it.copy(theme = Theme.LIGHT) } }
        primeProgress(coins = 400)
        val activity = rule.startApp().get()
        rule.awaitText("to move", settle = 20)
        // The dots' colour as BackgroundScene draws them on the light palette's background.
        val dot = AppColors.backgroundPatterns.getValue("bg_dots").copy(alpha = 0.35f)
            .compositeOver(Color(AppColors.lightPalette.background.toULong())).toArgb()
        // Whole 2x2 blocks of that colour: the inside of a dot, not the rim of some other shape.
        fun dots() = picture(activity).let { p ->
            val px = IntArray(p.width * p.height).also { p.getPixels(it, 0, p.width, 0, 0, p.width, p.height) }
            // Red, green and blue, taken by shifting 16, 8 and 0 bits, must each lie within 2 of
            // the dot colour. Alpha is not compared.
            fun near(i: Int) = listOf(16, 8, 0).all { abs((px[i] shr it and 255) - (dot shr it and 255)) <= 2 }
            (0 until px.size - p.width - 1).count { near(it) && near(it + 1) && near(it + p.width) && near(it + p.width + 1) }
        }
        // The item is equipped only when tryBuyItem returns true.
        fun equip(id: String) = runBlocking { Catalog.get(id)!!.let { if (container.tryBuyItem(it)) container.tryEquipItem(it) } }

        rule.onNodeWithText("Collection").performClick()
        rule.awaitText("Change your look", settle = 20)
        rule.onNodeWithText("Backgrounds").performClick()
        // Dots show on the Dots tile in the Backgrounds list before anything is equipped.
        rule.await(what = "the Dots tile's dots") { dots() > 0 }
        rule.onNodeWithText("Play").performClick()
        equip("bg_dots")
        rule.await(what = "dots behind the play screen") { rule.onAllNodesWithText("Change your look").fetchSemanticsNodes().isEmpty() && dots() > 0 }
        // Switching to Plain must clear every dot block from the screen.
        equip("bg_plain")
        rule.await(what = "no dots with Plain") { dots() == 0 }
    }
}
