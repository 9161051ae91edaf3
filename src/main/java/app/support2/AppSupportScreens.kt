/*
 * Holds the app's root composable and the screens it reaches directly. ProfileContent builds the
 * nav controller, a navigator that wraps it, and the remembered actions. It then nests the
 * reduced-motion local, the equipped background, and a transparent Scaffold holding MainContent's
 * tab bar and the NavHost that AppNavGraph fills, with the progress sheet shown on top when asked.
 * ChestContent opens chests from the progress store's unopened list. ChestRewardDialog shows a
 * level-up or starter reward after an attempt, and AboutContent shows the app's name with a back
 * button.
 */
@file:JvmMultifileClass
@file:JvmName("AppSupport")

package app.support2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.animation2.Glyph
import app.animation2.SparkleDrawer
import app.chest.OpenChest
import app.chest.Pause
import app.chest.RecordChestOpened
import app.chest.Settle
import app.collection.ui.itemName
import app.navigation.AppNavGraph
import app.navigation.MultiAction
import app.navigation.NavigateAction
import app.navigation.ScopedInvoker
import app.navigation.SettingChangeHandler
import app.play.Celebration
import app.play.LevelUp
import app.play.PlayChrome
import app.scene.BackgroundScene
import app.screens.BackIconContent
import app.support.ProgressSheet
import app.support.appContainer
import app.theme.AppColors
import app.theme.LocalAppColors
import app.theme.LocalReduceMotion
import app.theme.colors
import com.melnevio.app.MelneVioApp
import com.melnevio.app.R
import com.melnevio.app.data.Settings2
import com.melnevio.core.collection.Category
import com.melnevio.core.collection.Chest
import com.melnevio.core.collection.ChestType
import kotlinx.coroutines.launch

/** The bottom tabs: route to label. */
private val Tabs = linkedMapOf("play" to R.string.tab_play, "collection" to R.string.tab_collection, "profile" to R.string.tab_profile)

/**
 * The app's root: the NavHost that [AppNavGraph] fills, the bottom tabs, and the progress sheet that
 * the play screen opens. [settings] are the current settings (the theme is already applied).
 */
@Composable
fun ProfileContent(settings: Settings2) {
    val context = LocalContext.current
    val container = context.appContainer()
    val navController = rememberNavController()
    // The navigator is keyed on navController, so it is rebuilt only with the controller; the
    // actions below and TabBar all go through this one wrapper.
    val navigator = remember(navController) { s1.r_2(navController) }
    // progress may be null, and every read of it below goes through ?., so with no value yet the
    // default board and a plain background are shown.
    val progress by container.progressStore.state.collectAsState()
    var showProgress by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // A refused notification permission turns the reminder off again (SettingChangeHandler case 0).
    val onPermission = remember(container) { SettingChangeHandler(scope, container, 0) }
    @Suppress("UNCHECKED_CAST")
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onPermission as (Boolean) -> Unit)
    // Kind 0 is the back action handed to AppNavGraph and kind 1 the chest action. Both are
    // remembered per navigator, so their identity stays stable as keys of the chrome below.
    val back = remember(navigator) { NavigateAction(navigator, 0) }
    val openChest = remember(navigator) { NavigateAction(navigator, 1) }
    // requestReminder is rebuilt when the launcher changes, and settingsAction in turn when
    // requestReminder does, so the settings screen always reaches the current launcher.
    val requestReminder = remember(container, permission) { MultiAction(0, container, compose.ManagedActivityResultLauncher(permission)) }
    val settingsAction = remember(requestReminder) { object : functions.Function0 { override fun invoke(): Any? = requestReminder.invoke() } }
    // The equipped board's two square colours; an unknown id falls back to the first board.
    val board = progress?.inventory?.equipped?.get(Category.BOARD)
    // An equipped id with no entry, or no progress yet, uses "board_sky"; getValue throws if that
    // key is missing from the map.
    val squares = board?.let { AppColors.boardBackgrounds[it] } ?: AppColors.boardBackgrounds.getValue("board_sky")
    // The chrome is remembered on its colours, the motion setting and both actions; the
    // showProgress lambda only writes local state, so it is not a key.
    val chrome = remember(squares, settings.reducedMotion, openChest, requestReminder) {
        PlayChrome(t2.j_2(squares.first, squares.second), settings.reducedMotion, { showProgress = true }, openChest, requestReminder)
    }
    // route is null before the first destination is set. The bottom bar shows then and on the
    // three tab routes, and hides on any other route.
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    // The equipped background shows behind every screen; animations follow the reduced-motion setting.
    CompositionLocalProvider(LocalReduceMotion provides settings.reducedMotion) {
        BackgroundScene(progress?.inventory?.equipped?.get(Category.BACKGROUND), null) {
            Scaffold(
                containerColor = Color.Transparent,
                bottomBar = { if (route == null || route in Tabs) MainContent(navigator, Tabs, I.o_2.wrap(currentComposer), 0) },
            ) { padding ->
                NavHost(navController, "play", Modifier.padding(padding)) {
                    // AppNavGraph gets animations enabled as the inverse of reducedMotion. It gets
                    // the app by casting the application context, which throws ClassCastException
                    // if the application is another class.
                    AppNavGraph(back, settingsAction, context.applicationContext as MelneVioApp, chrome, navigator, !settings.reducedMotion).invoke(navigation.NavGraphBuilder(this))
                }
            }
        }
    }
    // The sheet sits outside the provider and Scaffold, so it draws over them; closing it sets
    // showProgress false, and its action is the same openChest the chrome holds.
    if (showProgress) ProgressSheet(onDismiss = { showProgress = false }, onAction = openChest as () -> Unit)
}

/** The bottom tabs ([tabs]: route to label); a tab leads to its route unless it is showing. */
fun MainContent(navigator: s1.r_2, tabs: Map<*, *>, composer: I.o_2, changed: Int) {
    val c = composer.T(-1424813375)
    if ((changed and 3) == 2 && c.x()) {
        c.N()
    } else {
        // The composable lambda is called through a cast to (Composer, Int), with c and 1 as its
        // arguments.
        val bar: @Composable () -> Unit = { TabBar(navigator, tabs) }
        @Suppress("UNCHECKED_CAST")
        (bar as (Composer, Int) -> Unit)(c, 1)
    }
    // After the group, a ScopedInvoker holding the same navigator, tabs and changed value is
    // stored through c.r(); the ?. skips this when c.r() returns null.
    c.r()?.d = ScopedInvoker(navigator, tabs, changed, 0)
}

@Composable
private fun TabBar(navigator: s1.r_2, tabs: Map<*, *>) {
    val ink = LocalAppColors.current.colors
    // current is null until the first destination is set, so then no tab is selected.
    val current = navigator.real.currentBackStackEntryAsState().value?.destination?.route
    NavigationBar(containerColor = ink.panel) {
        for ((route, label) in tabs) {
            // Any route other than "collection" and "profile", "play" included, gets the star.
            val glyph = when (route) {
                "collection" -> Glyph.GEM
                "profile" -> Glyph.TROPHY
                else -> Glyph.STAR
            }
            val selected = route == current
            val tint = if (selected) ink.primary else ink.textSecondary
            NavigationBarItem(
                selected = selected,
                onClick = app.avatar.NavigationLambda(current, route, navigator, 2) as () -> Unit,
                icon = { GlyphIcon(glyph, Modifier.size(24.dp), tint) },
                label = { Text(stringResource(label as Int), color = tint) },
            )
        }
    }
}

/**
 * The chest screen: opens the first unopened chest ([RecordChestOpened], then [OpenChest], which
 * animates unless [showChest] is false), shows what it held, and offers the next one. Tapping the
 * chest while it opens ends the animation ([Pause]); Done puts it back ([Settle]).
 */
@Composable
fun ChestContent(showChest: Boolean, onBack: () -> Any?, onOpenAvatar: () -> Any?) {
    val container = LocalContext.current.appContainer()
    val progress = container.progressStore.state.collectAsState().value
    val ink = LocalAppColors.current.colors
    val palette = LocalAppColors.current
    val scope = rememberCoroutineScope()
    val opened = remember { mutableStateOf<Chest?>(null) }
    val timer = remember { Animatable(0f) }
    // ready is the head of the unopened list; shown prefers the chest in opened, so its colour
    // holds after that chest leaves the list.
    val ready = progress?.unopenedChests?.firstOrNull()
    val shown = opened.value ?: ready
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            // The back button's content is BackIconContent kind 1, the same as in AboutContent.
            F.U0_2.d(onBack, null, false, null, null, null, Q.e_2(-1656291918, BackIconContent(palette, 1), true), I.o_2.wrap(currentComposer), 0, 510)
            Text(stringResource(R.string.chest_title), color = ink.textPrimary, style = MaterialTheme.typography.headlineSmall)
        }
        // With no chest shown, or any type other than STARTER and WEEKLY, the palette's accent
        // colours the canvas.
        val color = when (shown?.type) {
            ChestType.STARTER -> AppColors.sunColor
            ChestType.WEEKLY -> AppColors.skyColor
            else -> palette.accent
        }
        // Taps count only while a chest is open and timer is below 1; Pause is launched in the
        // scope because it suspends.
        Canvas(
            Modifier.size(220.dp).clickable(enabled = opened.value != null && timer.value < 1f) { scope.launch { Pause(timer) } },
        ) { SparkleDrawer(timer.value, color).f(d0.d_2.wrap(this)) }
        Spacer(Modifier.height(16.dp))
        val chest = opened.value
        when {
            chest != null -> {
                // The coin line adds compensation coins to the chest's own, so 50 and 20 show as
                // 70.
                Text(stringResource(R.string.chest_coins, chest.coins + chest.compensationCoins), color = ink.textPrimary)
                if (chest.gems > 0) Text(stringResource(R.string.chest_gems, chest.gems), color = ink.textPrimary)
                chest.itemId?.let { Text(itemName(it), color = ink.accent, style = MaterialTheme.typography.titleMedium) }
                Spacer(Modifier.height(16.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The try-on button appears only when the chest held an item.
                    if (chest.itemId != null) TextButton(onClick = { onOpenAvatar() }) { Text(stringResource(R.string.chest_try_on)) }
                    // Settle runs first and opened is cleared only after it returns, so the result
                    // stays on screen until then; after that shown falls back to the next unopened
                    // chest.
                    TextButton(onClick = { scope.launch { Settle(timer); opened.value = null } }) {
                        Text(stringResource(R.string.chest_done))
                    }
                }
            }
            // ready is captured when the button is built. RecordChestOpened finishes before
            // OpenChest starts in the same coroutine, and OpenChest also gets whether the type is
            // anything but DAILY.
            ready != null -> TextButton(onClick = {
                scope.launch {
                    RecordChestOpened(opened, container, ready, timer)
                    OpenChest(container, !showChest, timer, ready.type != ChestType.DAILY, opened)
                }
            }) { Text(stringResource(2131624022), style = MaterialTheme.typography.titleMedium) }
            else -> Text(stringResource(R.string.chest_none), color = ink.textSecondary)
        }
    }
}

/**
 * The reward moment after an attempt: a starter gift offers its chest (open it: [onDone], then the
 * chest screen), a level-up shows the new level. Either closes with [onDone].
 */
@Composable
fun ChestRewardDialog(celebration: Celebration, chrome: PlayChrome, onDone: () -> Any?) {
    // Any celebration that is not a LevelUp takes the starter branch.
    val levelUp = celebration as? LevelUp
    AlertDialog(
        onDismissRequest = { onDone() },
        title = {
            Text(if (levelUp != null) stringResource(2131624274, levelUp.level) else stringResource(R.string.celebration_starter))
        },
        confirmButton = {
            if (levelUp != null) {
                TextButton(onClick = { onDone() }) { Text(stringResource(R.string.celebration_continue)) }
            } else {
                // MultiAction kind 6 gets onDone and the chrome together; dismissing outside the
                // buttons calls onDone alone.
                TextButton(onClick = MultiAction(6, onDone, chrome) as () -> Unit) { Text(stringResource(2131624022)) }
            }
        },
    )
}

/** The about screen: the app's name and what the profile's About link says of it, with a way back. */
@Composable
fun AboutContent(onBack: () -> Any?) {
    val palette = LocalAppColors.current
    val ink = palette.colors
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            // Same back button as ChestContent, BackIconContent kind 1 wrapped under the same key.
            F.U0_2.d(onBack, null, false, null, null, null, Q.e_2(-1656291918, BackIconContent(palette, 1), true), I.o_2.wrap(currentComposer), 0, 510)
            Text(stringResource(2131623950), color = ink.textPrimary, style = MaterialTheme.typography.headlineSmall)
        }
        Text(stringResource(R.string.app_name), color = ink.textPrimary, style = MaterialTheme.typography.titleMedium)
        Text(stringResource(2131623941), color = ink.textSecondary, style = MaterialTheme.typography.bodyMedium)
    }
}

