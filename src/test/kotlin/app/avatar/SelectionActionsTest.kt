/*
 * Runs the editor's selection actions and the bottom-tab navigation action directly, using plain
 * mutable states and a real NavHostController instead of a composed screen. Each action object is
 * built and then run through invoke. The test then reads the states or the back stack that it
 * changed. As the two uses show, ItemSelectionLambda does different things when its first argument
 * is 0 and when it is 1.
 */
package app.avatar

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.melnevio.core.collection.Catalog
import com.melnevio.core.collection.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The editor's and collection's selection actions, and the bottom tabs' navigation. */
@RunWith(RobolectricTestRunner::class)
class SelectionActionsTest {
    @Test
    fun pickingReplacesOnlyItsSlot() {
        val hat = Catalog.INSTANCE.of(Category.AVATAR_HAT).first()
        val parts = mutableStateOf<Any?>(mapOf(Category.AVATAR_HAT to "none", Category.AVATAR_FACE to "face_smile"))
        val tab = mutableStateOf<Any?>(Category.AVATAR_HAT)
        ItemSelectionLambda(0, parts, tab, hat).invoke()
        assertEquals(mapOf(Category.AVATAR_HAT to hat.id, Category.AVATAR_FACE to "face_smile"), parts.value)
        // A preset replaces the slots it names and keeps the others.
        StateUpdate(mapOf(Category.AVATAR_FACE to "face_wink"), parts, 0).invoke()
        assertEquals(mapOf(Category.AVATAR_HAT to hat.id, Category.AVATAR_FACE to "face_wink"), parts.value)
        // Choosing a category drops the item shown from the one before.
        val preview = mutableStateOf<Any?>(hat)
        ItemSelectionLambda(1, tab, preview, Category.AVATAR_FACE).invoke()
        assertEquals(Category.AVATAR_FACE, tab.value)
        assertNull(preview.value)
    }

    @Test
    fun aTabLeadsToItsRouteOnceAndKeepsPlayBeneath() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
            // The ComposeNavigator is registered before the graph is set, because composable
            // destinations need it.
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph("play") { composable("play") {}; composable("collection") {}; composable("profile") {} }
        }
        val navigator = s1.r_2(nav)
        // The graph's own route is filtered out, so only screen routes remain, bottom first.
        fun routes() = nav.currentBackStack.value.mapNotNull { it.destination.route }.filter { it != nav.graph.route }
        NavigationLambda("play", "profile", navigator, 2).invoke()
        // A tab that is already current adds nothing. Going from profile to collection replaces
        // profile and keeps play beneath it.
        NavigationLambda("profile", "profile", navigator, 2).invoke()
        assertEquals(listOf("play", "profile"), routes())
        NavigationLambda("profile", "collection", navigator, 2).invoke()
        assertEquals(listOf("play", "collection"), routes())
    }
}
