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
import app.theme.Dimens
import app.theme.LocalAppColors
import app.theme.Palette
import kotlinx.coroutines.launch

/** Categories offered as chips on the collection tab, in display order. */
val CollectionCategories = listOf(
    Category.BOARD, Category.BACKGROUND, Category.SOUND_PACK,
    Category.MUSIC, Category.AVATAR_HAT, Category.AVATAR_ACCESSORY,
)

/** The collection tab — browse & buy cosmetics — plus the Avatar editor hub. */
@Composable
fun CollectionTab(onAvatar: () -> Unit) {
    val container = LocalContext.current.container()
    // Nothing is drawn until the progress store has published a non-null state, so every later use
    // of `progress` can assume it is present.
    val progress = container.progressStore.state.collectAsState().value ?: return
    var category by remember { mutableStateOf(Category.BOARD) }
    var preview by remember { mutableStateOf<Item?>(null) }
    var notice by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val ink = LocalAppColors.current
    // Resolved here because stringResource is composable and cannot be called inside the buy
    // button's onClick lambda.
    val cantAfford = stringResource(R.string.collection_cant_afford)

    // Keyed on Unit, so the sync runs once each time the tab enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { container.syncProgress() }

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
            Text("\u203a", color = ink.textSecondary, style = MaterialTheme.typography.headlineMedium)
        }
        Spacer(Modifier.height(Dimens.md))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(Dimens.sm)) {
            items(CollectionCategories) { c ->
                val on = c == category
                // Choosing a chip also clears `preview`, so the panel never shows an item from a
                // category that is no longer listed.
                Text(
                    categoryLabel(c),
                    color = if (on) ink.primaryFg else ink.textSecondary,
                    fontWeight = if (on) FontWeight.Bold else FontWeight.Normal, fontSize = 11.sp,
                    modifier = Modifier.clip(RoundedCornerShape(50)).background(if (on) ink.primary else ink.panel)
                        .clickable { category = c; preview = null }.padding(horizontal = 14.dp, vertical = 7.dp),
                )
            }
        }
        Spacer(Modifier.height(Dimens.md))
        // Adaptive cells fit as many columns at least 96dp wide as the width allows, and share any
        // leftover space between them.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(96.dp),
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.sm),
            horizontalArrangement = Arrangement.spacedBy(Dimens.sm),
        ) {
            // Ids are used as grid keys, so they must be unique within a category, since a lazy
            // grid rejects duplicate keys.
            items(Catalog.items(category), key = { it.id }) { item ->
                val owned = progress.inventory.owns(item.id)
                Column(
                    Modifier.clip(RoundedCornerShape(Dimens.cardRadius)).background(ink.panel)
                        .clickable { preview = item }.padding(Dimens.sm),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The 1:1 aspect ratio matters because the board preview sizes its cells from
                    // width alone.
                    ItemPreview(item, Modifier.fillMaxWidth().aspectRatio(1f))
                    Spacer(Modifier.height(Dimens.xs))
                    if (owned) Text(stringResource(R.string.collection_own), color = ink.textSecondary, fontSize = 12.sp)
                    else PriceTag(item)
                }
            }
        }
        // `owns` and `equipped` are read from the current progress on each recomposition, so the
        // buttons switch from Buy to Equip to Equipped as the store updates.
        preview?.let { item ->
            val owns = progress.inventory.owns(item.id)
            // Only one id per category counts as equipped, the one stored under the item's own
            // category.
            val equipped = progress.inventory.equipped[item.category] == item.id
            Column(Modifier.fillMaxWidth().padding(vertical = Dimens.sm)) {
                Text(itemName(item.id), color = ink.textPrimary, style = MaterialTheme.typography.titleMedium)
                notice?.let { Text(it, color = ink.danger, style = MaterialTheme.typography.bodySmall) }
                Spacer(Modifier.height(Dimens.xs))
                // Order matters: an equipped item is also owned, so `equipped` must be tested
                // before `owns` to show the disabled button instead of Equip.
                when {
                    equipped -> OutlineButton(
                        stringResource(R.string.collection_equipped), onClick = {},
                        modifier = Modifier.fillMaxWidth(), enabled = false,
                    )
                    owns -> FilledButton(
                        stringResource(R.string.collection_equip),
                        onClick = { scope.launch { container.tryEquipItem(item) } },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    else -> FilledButton(
                        stringResource(R.string.collection_buy),
                        onClick = { scope.launch { if (!container.tryBuyItem(item)) notice = cantAfford } },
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
    val ink = LocalAppColors.current
    when (item.category) {
        Category.BOARD -> {
            val palettes = Palette.boardPalettes
            // An unknown board id falls back to the "board_sky" colours. getValue throws if that
            // entry is missing too.
            val squares = palettes[item.id] ?: palettes.getValue("board_sky")
            val light = squares.first
            val dark = squares.second
            val pieces = painterResource(R.drawable.preview_pieces)
            Canvas(modifier.clip(RoundedCornerShape(Dimens.sm))) {
                // Checkerboard in the board's two square colours, with the piece art on top.
                val cells = 4
                // Cells are sized from width only, e.g. a 96px-wide canvas gives 4 cells of 24px.
                // A taller-than-wide canvas would leave the bottom unfilled.
                val cell = size.width / cells
                // Light squares are where row + col is even, so the top-left cell is always light.
                for (row in 0 until cells) for (col in 0 until cells) {
                    drawRect(
                        color = if ((row + col) % 2 == 0) light else dark,
                        topLeft = Offset(col * cell, row * cell),
                        size = Size(cell, cell),
                    )
                }
                // Drawn after the squares so the piece art sits on top, stretched to the full
                // canvas size.
                with(pieces) { draw(size) }
            }
        }
        Category.BACKGROUND -> Box(modifier.clip(RoundedCornerShape(Dimens.sm))) {
            BackgroundScene(item.id, null) {}
        }
        Category.SOUND_PACK, Category.MUSIC -> Box(
            modifier.clip(RoundedCornerShape(Dimens.sm)).background(ink.panelAlt),
            contentAlignment = Alignment.Center,
        ) {
            // Sound packs and music have no visual of their own, so both share the same note icon
            // at half the tile size.
            AppIconImage(AppIcon.NOTE, Modifier.fillMaxSize(0.5f), ink.accent)
        }
        else -> AvatarView(equipped + (item.category to item.id), modifier)
    }
}

@Composable
fun PriceTag(item: Item) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A gem price takes precedence. An item with gems > 0 shows only its gem cost, and any
        // other item shows its coin cost even when that is 0.
        AppIconImage(if (item.gems > 0) AppIcon.GEM else AppIcon.COIN, Modifier.size(16.dp))
        Text(
            " ${if (item.gems > 0) item.gems else item.coins}",
            color = if (item.tier == Tier.SPECIAL) Palette.priceSpecial else Palette.priceNormal,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * The `when` must cover every Category, so a new enum value will not compile until it gets a label
 * here.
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
    // getIdentifier returns 0 when no "item_<id>" string exists, which selects the fallback label
    // below.
    val resId = context.resources.getIdentifier("item_$id", "string", context.packageName)
    // Fallback example: "hat_top_hat" becomes "Top hat". An id with no '_' is kept whole, so
    // "crown" becomes "Crown".
    return if (resId != 0) stringResource(resId)
    else id.substringAfter('_').replace('_', ' ').replaceFirstChar { it.uppercase() }
}
