/*
 * Drives the avatar editor in Compose tests, once shown alone and once reached from the profile in
 * the full app. It checks both the stored progress and the rendered pictures. Preset and grid
 * cells carry no text, so clickAt finds them among all clickable nodes by their position between
 * text labels. Writes to progress are awaited with waitUntil or await, because saving and buying
 * finish after the click.
 */
package app.avatar

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.awaitText
import app.container
import app.picture
import app.primeProgress
import app.showInApp
import app.startApp
import com.melnevio.core.collection.Catalog
import com.melnevio.core.collection.Category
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
 * The avatar editor saves a chosen free look and buys a priced part when the coins allow; from the app, the saved
 * look shows on the profile and the editor opens on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AvatarEditorTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Throws if the store has no loaded state yet.
     */
    private fun progress() = container.progressStore.state.value!!

    private fun bounds(text: String): Rect = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot

    /** The clickable nodes (presets, tabs, cells: they have no text) whose bounds pass [where], top to bottom. */
    private fun clickAt(index: Int, where: (Rect) -> Boolean) {
        val all = rule.onAllNodes(hasClickAction())
        // The kept indexes point into the unfiltered node collection, so the click goes through
        // that same collection. An index past the filtered count throws.
        val picked = all.fetchSemanticsNodes().withIndex().filter { where(it.value.boundsInRoot) }.map { it.index }
        all[picked[index]].performClick()
    }

    @Test
    fun savesAFreeLookAndBuysAPart() {
        primeProgress(coins = 1_000)
        showInApp { AvatarEditorKt.AvatarScreen(G2.a_2 { }, I.o_2.wrap(currentComposer), 0) }

        // The second preset, saved.
        val preset = Catalog.INSTANCE.getFREE_PRESETS()[1]
        // Presets lie between the bottom of the Presets label and the top of the Body tab. Index 1
        // is therefore the second preset, the same one as FREE_PRESETS[1].
        val presetsTop = bounds("Presets").bottom
        val tabsTop = bounds("Body").top
        clickAt(1) { it.top >= presetsTop && it.bottom <= tabsTop }
        rule.onNodeWithText("Save").performClick()
        rule.waitUntil(30_000) { progress().inventory.equipped[Category.AVATAR_BODY] == preset[Category.AVATAR_BODY] }
        assertEquals(preset[Category.AVATAR_FACE], progress().inventory.equipped[Category.AVATAR_FACE])

        // A hat that costs coins: picked, then bought.
        rule.onNodeWithText("Hats").performClick()
        val hats = Catalog.INSTANCE.of(Category.AVATAR_HAT)
        // This is the first hat priced in coins alone. Its catalog index doubles as the cell index
        // below the tabs, which holds only while the grid lists hats in catalog order.
        val priced = hats.indexOfFirst { it.coins > 0 && it.gems == 0 }
        val coins = progress().coins
        val gridTop = bounds("Body").bottom
        clickAt(priced) { it.top > gridTop && rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Buy").performClick()
        rule.waitUntil(30_000) { progress().inventory.owns(hats[priced].id) }
        // The purchase takes exactly the hat's coin price.
        assertEquals(coins - hats[priced].coins, progress().coins)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSavedLookShowsOnTheProfileAndInTheEditor() {
        val activity = rule.startApp().get()
        rule.awaitText("Play")
        rule.onNodeWithText("Profile").performClick()
        rule.awaitText("Achievements", settle = 20)
        // The profile avatar is the clickable node with an empty content description. In the
        // editor, the avatar is found by the description "Avatar".
        val profileAvatar = hasContentDescription("") and hasClickAction()
        val editorAvatar = hasContentDescription("Avatar")
        // Native graphics mode makes picture return really rendered pixels, so looks are compared
        // with sameAs.
        val before = picture(activity, rule.onNode(profileAvatar))
        rule.onNode(profileAvatar).performClick()
        rule.awaitText("Presets", settle = 20)
        val preset = Catalog.INSTANCE.getFREE_PRESETS()[1]
        val first = picture(activity, rule.onNode(editorAvatar))
        // A preset redraws the avatar.
        clickAt(1) { it.top >= bounds("Presets").bottom && it.bottom <= bounds("Body").top }
        rule.await { !first.sameAs(picture(activity, rule.onNode(editorAvatar))) }
        val chosen = picture(activity, rule.onNode(editorAvatar))
        rule.onNodeWithText("Save").performClick()
        rule.await { progress().inventory.equipped[Category.AVATAR_BODY] == preset[Category.AVATAR_BODY] }
        // The back control is clicked through its single-character text.
        rule.onNodeWithText("\u2039").performClick()
        rule.awaitText("Achievements", settle = 20)
        assertFalse(before.sameAs(picture(activity, rule.onNode(profileAvatar))))
        // Opened again, the editor starts from the saved look.
        rule.onNode(profileAvatar).performClick()
        rule.awaitText("Presets", settle = 20)
        assertTrue(chosen.sameAs(picture(activity, rule.onNode(editorAvatar))))
    }
}
