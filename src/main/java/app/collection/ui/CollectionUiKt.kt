/*
 * Builds the collection screen, where the player browses cosmetic items by category, previews
 * them, and buys or equips them. `CollectionTab` reads the player's progress from the app
 * container's store and draws a header, an avatar entry row, category chips, an item grid and an
 * action panel. Two remembered holders, the chosen category and the previewed item, are handed to
 * the chip row and grid content, which write to them; the panel reads the previewed item back.
 * `ItemPreview`, `PriceTag`, `categoryLabel` and `itemName` are helpers that render an item's
 * visual, price and text.
 */
package app.collection.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnevio.app.R
import com.melnevio.core.collection.Catalog
import com.melnevio.core.collection.Category
import com.melnevio.core.collection.Item
import com.melnevio.core.collection.Tier
import app.components.AppIconImage
import app.components.CurrencyPill
import app.components.FilledButton
import app.components.OutlineButton
import app.icons.AppIcon
import app.scene.BackgroundScene
import app.shared.AvatarView
import app.shared.container
import app.theme.DimensDp as Dimens
import app.theme.LocalAppColors
import app.theme.Palette
import app.theme.colors
import kotlinx.coroutines.launch

/** Categories offered as chips on the collection tab, in display order. */
val CollectionCategories = listOf(
    Category.BOARD, Category.BACKGROUND, Category.SOUND_PACK,
    Category.MUSIC, Category.AVATAR_HAT, Category.AVATAR_ACCESSORY,
)

/** The collection tab — browse & buy cosmetics — plus the Avatar editor hub. */
@Composable
fun CollectionTab(onAvatar: () -> Unit) {
    // The container supplies the progress store, the sync call and the buy and equip actions used
    // further down.
    val container = LocalContext.current.container()
    // Until the store holds a value the tab composes nothing and returns early; each new emission
    // recomposes with the fresh coins, gems and inventory.
    val progress = container.progressStore.state.collectAsState().value ?: return
    // The holders start at `BOARD` and at no previewed item, and they survive recomposition
    // because they are remembered.
    val categoryState = remember { I.Z_2(Category.BOARD) }
    val previewState = remember { I.Z_2(null) }
    // Message shown in the danger colour under the selected item's name; null shows no line.
    var notice by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val palette = LocalAppColors.current
    val ink = palette.colors
    // Resolved here during composition because `stringResource` is composable and cannot be called
    // inside the buy click's coroutine.
    val cantAfford = stringResource(R.string.collection_cant_afford)

    // Keyed on Unit, so the sync runs once when the tab enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { container.syncProgress() }
    // A notice belongs to the item it was given for.
    LaunchedEffect(previewState.value) { notice = null }

    Column(Modifier.fillMaxSize().padding(horizontal = Dimens.screenPadding)) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.section_collection), Modifier.weight(1f),
                color = ink.textPrimary, style = MaterialTheme.typography.headlineMedium,
            )
            CurrencyPill(AppIcon.COIN, progress.coins.toString())
            CurrencyPill(AppIcon.GEM, progress.gems.toString())
        }
        // Avatar studio entry.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(Dimens.cardRadius)).background(ink.panel)
                .clickable(onClick = onAvatar).padding(Dimens.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AvatarView(progress.inventory.equipped, Modifier.size(56.dp))
            Spacer(Modifier.width(Dimens.md))
            Column(Modifier.weight(1f)) {
                Text(
                    stringResource(R.string.collection_change_look),
                    color = ink.textPrimary, style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    stringResource(R.string.collection_change_look_sub),
                    color = ink.textSecondary, style = MaterialTheme.typography.bodySmall,
                )
            }
            // Chevron hinting that the row opens the avatar editor.
            Text("\u203a", color = ink.textSecondary, style = MaterialTheme.typography.headlineMedium)
        }
        Spacer(Modifier.height(Dimens.md))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(Dimens.sm)) {
            // Choosing a chip also clears the preview (ItemSelectionLambda kind 1), so the panel never
            // shows an item from a category that is no longer listed.
            TabRowContent(palette, categoryState, previewState, 0).f(v.g(this))
        }
        Spacer(Modifier.height(Dimens.md))
        // Adaptive cells fit as many columns as the width allows at a 96dp minimum each (about 3
        // on a 320dp width). `weight(1f)` gives the grid only the leftover height, so the action
        // panel below it stays on screen.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(96.dp),
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.sm),
            horizontalArrangement = Arrangement.spacedBy(Dimens.sm),
        ) {
            // Item ids are the grid keys, unique within a category. A cell shows the item on the
            // player's look, what is owned or equipped, and selects the item (previewing its sounds).
            CatalogGridContent(categoryState, progress, palette, container, previewState).f(w.h_2(this))
        }
        (previewState.value as Item?)?.let { item ->
            val owns = progress.inventory.owns(item.id)
            // Only the id stored for the item's category counts as equipped, so at most one item
            // per category is shown as equipped.
            val equipped = progress.inventory.equipped[item.category] == item.id
            Column(Modifier.fillMaxWidth().padding(vertical = Dimens.sm)) {
                Text(itemName(item.id), color = ink.textPrimary, style = MaterialTheme.typography.titleMedium)
                notice?.let { Text(it, color = ink.danger, style = MaterialTheme.typography.bodySmall) }
                Spacer(Modifier.height(Dimens.xs))
                // Order matters: an equipped item is also owned, so `equipped` must be tested
                // first or it would show Equip again.
                when {
                    // A disabled button with an empty handler, shown only to state that the item
                    // is already equipped.
                    equipped -> OutlineButton(
                        stringResource(R.string.collection_equipped), onClick = {},
                        modifier = Modifier.fillMaxWidth(), enabled = false,
                    )
                    // The click launches in the remembered scope, so the coroutine is cancelled if
                    // the tab leaves composition.
                    owns -> FilledButton(
                        stringResource(R.string.collection_equip),
                        onClick = { scope.launch { container.tryEquipItem(item) } },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    else -> FilledButton(
                        stringResource(R.string.collection_buy),
                        onClick = { scope.launch { notice = if (container.tryBuyItem(item)) null else cantAfford } },
                        modifier = Modifier.fillMaxWidth(),
                        containerColor = ink.primary, contentColor = ink.primaryFg,
                    )
                }
            }
        }
    }
}

/** Small visual of an item; wearables are shown on an avatar wearing [equipped] plus the item. */
@Composable
fun ItemPreview(item: Item, modifier: Modifier, equipped: Map<Category, String> = Catalog.DEFAULT_EQUIPPED) {
    val ink = LocalAppColors.current.colors
    when (item.category) {
        Category.BOARD -> {
            val palettes = Palette.boardPalettes
            // An id with no palette entry falls back to the `board_sky` palette; `getValue` throws
            // if that key is missing too.
            val squares = palettes[item.id] ?: palettes.getValue("board_sky")
            val pieces = painterResource(R.drawable.preview_pieces)
            // A 3x3 board in the board's two square colours, with the piece art in the centre square.
            Canvas(modifier.clip(RoundedCornerShape(Dimens.sm))) {
                // The two square colours are passed as their packed Long values.
                CheckerboardPainter(squares.first.value.toLong(), squares.second.value.toLong(), g0.b_2(pieces)).f(d0.d_2.wrap(this))
            }
        }
        Category.BACKGROUND -> Box(modifier.clip(RoundedCornerShape(Dimens.sm))) {
            BackgroundScene(item.id, null) {}
        }
        // Both audio categories share the same visual, a note icon at half the box size in the
        // accent colour.
        Category.SOUND_PACK, Category.MUSIC -> Box(
            modifier.clip(RoundedCornerShape(Dimens.sm)).background(ink.panelAlt),
            contentAlignment = Alignment.Center,
        ) {
            AppIconImage(AppIcon.NOTE, Modifier.fillMaxSize(0.5f), ink.accent)
        }
        else -> AvatarView(equipped + (item.category to item.id), modifier)
    }
}

/**
 * Shows an item's price with its currency icon. A gem price takes precedence: gems 5 shows the gem
 * icon and " 5", while gems 0 and coins 250 shows the coin icon and " 250". The leading space
 * separates the number from the icon.
 */
@Composable
fun PriceTag(item: Item) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AppIconImage(if (item.gems > 0) AppIcon.GEM else AppIcon.COIN, Modifier.size(16.dp))
        Text(
            " ${if (item.gems > 0) item.gems else item.coins}",
            color = if (item.tier == Tier.SPECIAL) Palette.priceSpecial else Palette.priceNormal,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Localised name of a category. The `when` has no else branch, so a new `Category` value does not
 * compile until it is mapped here. Note that `AVATAR_ACCESSORY` uses the `category_avatar_item`
 * string.
 */
@Composable
fun categoryLabel(category: Category): String = stringResource(when (category) {
    Category.BOARD -> R.string.category_board
    Category.BACKGROUND -> R.string.category_background
    Category.SOUND_PACK -> R.string.category_sound_pack
    Category.MUSIC -> R.string.category_music
    Category.AVATAR_BODY -> R.string.category_avatar_body
    Category.AVATAR_COLOR -> R.string.category_avatar_color
    Category.AVATAR_FACE -> R.string.category_avatar_face
    Category.AVATAR_HAT -> R.string.category_avatar_hat
    Category.AVATAR_ACCESSORY -> R.string.category_avatar_item
    Category.AVATAR_BG -> R.string.category_avatar_bg
    Category.AVATAR_FRAME -> R.string.category_avatar_frame
})

/** Localised item name; without a string resource the id after its first '_' is turned into a label. */
@Composable
fun itemName(id: String): String {
    val context = LocalContext.current
    // The lookup is by name at run time and yields 0 when no such string exists; for example, id
    // `board_sky` looks for `item_board_sky`.
    val resId = context.resources.getIdentifier("item_$id", "string", context.packageName)
    // Fallback example: `hat_top_red` becomes "top_red", then "top red", then "Top red". An id
    // without '_' keeps its whole text, because `substringAfter` returns the input when the
    // delimiter is missing.
    return if (resId != 0) stringResource(resId)
    else id.substringAfter('_').replace('_', ' ').replaceFirstChar { it.uppercase() }
}
