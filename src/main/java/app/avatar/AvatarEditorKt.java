/*
 * Draws the avatar editing screen from the progress state held by the app container's progress
 * store. If that state is null, it registers a restart callback and stops without drawing
 * anything. Otherwise it keeps a selected category and an equipped-items map across
 * recompositions. It lays out a column with a top bar, a preview, two horizontal rows, a weighted
 * grid, a price label and one action button. The button depends on the item equipped in the
 * selected category: an unowned item gets a buy button, otherwise a save button is shown.
 */
package app.avatar;

import D0.J_2;

import F.O1_2;
import F.U0_2;
import F.U1_2;
import F.V1_2;

import I.V_2;
import I.X0_2;
import I.Z_2;
import I.m0_2;
import I.o_2;
import I.s0_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.collection.ui.ItemNamesKt;

import app.common.RowContent;

import app.navigation.AppContainer;

import app.profile.ProfileScreenKt;

import app.screens.BackIconContent;
import app.screens.ScreenRestartLambda;

import app.support2.AppSupport;

import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.ThemeKt;

import com.melnevio.app.data.ProgressStore;
import com.melnevio.core.collection.Catalog;
import com.melnevio.core.collection.Category;
import com.melnevio.core.collection.Item;
import com.melnevio.core.progress.ProgressState;

import java.util.List;
import java.util.Map;

import t.G_2;

import t.N_2;
import t.O_2;
import t.n_2;
import t.s_2;
import t.t_2;

import t0.y_2;

import u2.m_2;

/**
 * Abstract with only static members, so the list and the screen function are reached through the
 * class without creating an instance.
 */
public abstract class AvatarEditorKt {

    /**
     * Public static list of the seven avatar category constants, from body to frame.
     */
    public static final List avatarCategories = m_2.t(new Category[]{
            Category.AVATAR_BODY,
            Category.AVATAR_COLOR,
            Category.AVATAR_FACE,
            Category.AVATAR_HAT,
            Category.AVATAR_ACCESSORY,
            Category.AVATAR_BG,
            Category.AVATAR_FRAME
    });

    /**
     * onBack is passed on to the top bar's back control, and changed carries the caller's bit
     * flags into the dirty mask below.
     */
    public static final void AvatarScreen(final G2.a_2 onBack, o_2 composer, final int changed) {
        H2.k_2.e(onBack, "onBack");
        composer.T(-867696613);
        // Bit 4 is set when the check on onBack returns true, otherwise bit 2, then the caller's
        // bits are merged in. For example, changed 0 with a false check gives dirty 2, and a true
        // check gives dirty 4.
        int dirty = (composer.i(onBack) ? 4 : 2) | changed;
        // Skipping is only possible when the low two bits equal 2. Dirty 2 qualifies, but dirty 4
        // gives 4 & 3 = 0, so the whole body is drawn again.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            Context androidContext = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            AppContainer container = ProfileScreenKt.getContainer(androidContext);
            // The store's state is read through the composer, and its current value decides
            // everything below.
            final ProgressState state = (ProgressState) I.b_2.l(((ProgressStore) container.progressStore).getState(), composer).getValue();
            // With no state, nothing is laid out. A ScreenRestartLambda tagged 1 is stored on the
            // scope object if one exists, and both paths return before the tag-2 handler at the
            // end is set.
            if (state == null) {
                s0_2 scopeUpdate = composer.r();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new ScreenRestartLambda(onBack, changed, 1);
                    return;
                }
                return;
            }
            composer.S(1849434622);
            Object rememberedValue = composer.H();
            Object empty = I.k_2.a;
            // The category slot is created only when the stored value is the empty marker, so
            // AVATAR_BODY is just the first-run default and later selections persist.
            if (rememberedValue == empty) {
                rememberedValue = I.b_2.r(Category.AVATAR_BODY);
                composer.c0(rememberedValue);
            }
            final Z_2 selectedCategory = (Z_2) rememberedValue;
            composer.p(false);
            composer.S(1849434622);
            Object rememberedEquipped = composer.H();
            // Created from the inventory's equipped map only on the first pass. Because nothing is
            // compared here, a later change in state does not reset the edits kept in this holder.
            if (rememberedEquipped == empty) {
                rememberedEquipped = I.b_2.r(state.getInventory().getEquipped());
                composer.c0(rememberedEquipped);
            }
            Z_2 equipped = (Z_2) rememberedEquipped;
            composer.p(false);
            Object rememberedScope = composer.H();
            // The same create-once pattern keeps one scope, which the buy and save actions below
            // capture.
            if (rememberedScope == empty) {
                rememberedScope = I.b_2.m(composer);
                composer.c0(rememberedScope);
            }
            final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            ColorPalette palette = (ColorPalette) composer.k(ThemeKt.LocalColorPalette);
            // Id of the item the working map holds for the selected category, or null when that
            // category has nothing equipped.
            String equippedCat = (String) ((Map) equipped.getValue()).get((Category) selectedCategory.getValue());
            // An empty slot counts as owned, which sends the screen to the save branch instead of
            // the buy branch.
            final boolean owned = equippedCat == null || state.getInventory().owns(equippedCat);
            U.j_2 modifierRoot = U.j_2.a;
            U.m_2 columnModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c_2.b(modifierRoot, 1.0F), Dimens.screenPadding, 0.0F, 2);
            t_2 measurePolicy = s_2.a(t.i_2.c, U.b_2.p, composer, 0);
            int hash = composer.P;
            m0_2 currentCompositionLocalMap = composer.m();
            U.m_2 materialized = U.o_2.c(composer, columnModifier);
            t0.j_2.c.getClass();
            final y_2 factory = t0.i_2.b;
            // Each nested layout below repeats this sequence: start the node, set the measure
            // policy, set the local map, set the hash if needed, set the modifier, then close with
            // p(true).
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            final t0.h_2 setMeasurePolicy = t0.i_2.e;
            I.b_2.v(setMeasurePolicy, composer, measurePolicy);
            t0.h_2 setLocalMap = t0.i_2.d;
            I.b_2.v(setLocalMap, composer, currentCompositionLocalMap);
            t0.h_2 setCompositeHash = t0.i_2.f;
            // The hash is written only while inserting or when the stored value differs from the
            // current hash.
            if (composer.O || !H2.k_2.a(composer.H(), Integer.valueOf(hash))) {
                C.e_2.s(hash, composer, hash, setCompositeHash);
            }
            final t0.h_2 setModifier = t0.i_2.c;
            I.b_2.v(setModifier, composer, materialized);

            // Top bar: back button and title
            U.m_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // Top bar row with a fixed height of 56, its children centred vertically.
            U.m_2 topBarModifier = androidx.compose.foundation.layout.c_2.c(fillMaxWidth, 56);
            U.d_2 centerVertically = U.b_2.n;
            O_2 measurePolicy2 = N_2.a(t.i_2.a, centerVertically, composer, 48);
            int hash2 = composer.P;
            m0_2 currentCompositionLocalMap2 = composer.m();
            U.m_2 materialized2 = U.o_2.c(composer, topBarModifier);
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            I.b_2.v(setMeasurePolicy, composer, measurePolicy2);
            I.b_2.v(setLocalMap, composer, currentCompositionLocalMap2);
            if (composer.O || !H2.k_2.a(composer.H(), Integer.valueOf(hash2))) {
                C.e_2.s(hash2, composer, hash2, setCompositeHash);
            }
            I.b_2.v(setModifier, composer, materialized2);
            // dirty & 0xe forwards only onBack's change bits to the back control.
            U0_2.d(onBack, null, false, null, null, null, Q.k_2.d(-1656291918, new BackIconContent(palette, 1), composer), composer,
                    dirty & 0xe | 0x30000000, 510);
            String title = k1.d_2.o(2131623986, composer);
            X0_2 localTypography = V1_2.a;
            J_2 titleStyle = ((U1_2) composer.k(localTypography)).f;
            // The title uses the same string resource that is later passed to the preview section.
            O1_2.b(title, null, palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            composer.p(true);

            // Avatar preview
            G_2 measurePolicy3 = n_2.d(U.b_2.h, false);
            int hash3 = composer.P;
            m0_2 currentCompositionLocalMap3 = composer.m();
            U.m_2 materialized3 = U.o_2.c(composer, fillMaxWidth);
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            I.b_2.v(setMeasurePolicy, composer, measurePolicy3);
            I.b_2.v(setLocalMap, composer, currentCompositionLocalMap3);
            if (composer.O || !H2.k_2.a(composer.H(), Integer.valueOf(hash3))) {
                C.e_2.s(hash3, composer, hash3, setCompositeHash);
            }
            I.b_2.v(setModifier, composer, materialized3);
            // The preview reads the working equipped map, so edits show up without a save.
            ProfileScreenKt.PartsSection((Map) equipped.getValue(), androidx.compose.foundation.layout.c_2.f(modifierRoot, 180),
                    k1.d_2.o(2131623986, composer), composer, 48, 0);
            composer.p(true);

            float spacing = Dimens.spacing;
            k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifierRoot, spacing));
            String categoryLabel = k1.d_2.o(2131623983, composer);
            J_2 labelStyle = ((U1_2) composer.k(localTypography)).i;
            O1_2.b(categoryLabel, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
            t.f_2 spacedBy = new t.f_2(spacing);
            composer.S(-1633490746);
            // The row content is rebuilt whenever the state check reports a change. It captures
            // the equipped holder itself, not a snapshot of its value.
            boolean stateChanged = composer.i(state);
            Object rememberedRow = composer.H();
            if (stateChanged || rememberedRow == empty) {
                rememberedRow = new RowContent(2, state, equipped);
                composer.c0(rememberedRow);
            }
            G2.c_2 equippedRowContent = (G2.c_2) rememberedRow;
            composer.p(false);
            k1.o_2.d(0, 495, equippedRowContent, composer, null, null, null, null, spacedBy, null, null, false);

            k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifierRoot, spacing));
            t.f_2 spacedBy2 = new t.f_2(spacing);
            composer.S(-1633490746);
            // The category row is rebuilt only when the palette check reports a change, and it
            // holds selectedCategory so it can change the selection.
            boolean paletteChanged = composer.g(palette);
            Object rememberedCategoryRow = composer.H();
            if (paletteChanged || rememberedCategoryRow == empty) {
                rememberedCategoryRow = new RowContent(3, palette, selectedCategory);
                composer.c0(rememberedCategoryRow);
            }
            G2.c_2 categoryRowContent = (G2.c_2) rememberedCategoryRow;
            composer.p(false);
            k1.o_2.d(0, 495, categoryRowContent, composer, null, null, null, null, spacedBy2, null, null, false);

            k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifierRoot, spacing));
            w.a_2 columns = new w.a_2(76);
            float weight = 1.0F;
            // The guard cannot fail here because the weight is the constant 1.
            if (!(weight > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true makes the grid take the column's remaining height.
            LayoutWeightElement weightModifier = new LayoutWeightElement(weight, true);
            t.f_2 horizontalSpacing = new t.f_2(spacing);
            t.f_2 verticalSpacing = new t.f_2(spacing);
            composer.S(-1224400529);
            // Both checks are OR-ed, so a change in either state or palette rebuilds the grid
            // lambda, which captures both holders.
            boolean gridInputsChanged = composer.i(state) | composer.g(palette);
            Object rememberedGrid = composer.H();
            if (gridInputsChanged || rememberedGrid == empty) {
                rememberedGrid = new AvatarLambda(selectedCategory, state, palette, equipped);
                composer.c0(rememberedGrid);
            }
            kotlin.jvm.functions.Function1 gridContent = (kotlin.jvm.functions.Function1) rememberedGrid;
            composer.p(false);
            k1.o_2.e(columns, weightModifier, null, null, verticalSpacing, horizontalSpacing, null, false, null, gridContent, composer, 0);

            Item item;
            if (equippedCat != null) {
                // The catalog lookup runs only when a slot is filled, so a null id never reaches
                // it.
                item = Catalog.INSTANCE.get(equippedCat);
            } else {
                item = null;
            }
            composer.S(1942611854);
            String itemLabel;
            // The price is shown in gems when the item has any. For example, gems 5 and coins 200
            // shows the gem string with 5, while gems 0 and coins 200 shows the coin string with
            // 200.
            if (item != null && !owned) {
                String itemName = ItemNamesKt.itemDisplayName(item.getId(), composer);
                String price;
                if (item.getGems() > 0) {
                    composer.S(91532716);
                    price = k1.d_2.p(2131623985, new Object[]{item.getGems()}, composer);
                    composer.p(false);
                } else {
                    composer.S(91638922);
                    price = k1.d_2.p(2131623984, new Object[]{item.getCoins()}, composer);
                    composer.p(false);
                }
                // Name and price are joined with a middle dot.
                itemLabel = itemName + " \u00b7 " + price;
            } else {
                // Owned or empty slots still emit a text node, with empty text.
                itemLabel = "";
            }
            composer.p(false);
            J_2 priceStyle = ((U1_2) composer.k(localTypography)).k;
            O1_2.b(itemLabel, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 65530);
            // The buy branch requires an unowned item that exists in the catalog. Otherwise the
            // save branch is used.
            if (!owned && item != null) {
                composer.S(91955587);
                String buyLabel = k1.d_2.o(2131624030, composer);
                composer.S(-1746271574);
                boolean buyInputsChanged = composer.i(coroutineScope) | composer.i(container) | composer.i(item);
                Object rememberedBuy = composer.H();
                if (buyInputsChanged || rememberedBuy == empty) {
                    // The buy action is keyed on the scope, the container and the item, so
                    // selecting a different unowned item creates a new action.
                    rememberedBuy = new NavigationLambda(coroutineScope, container, item, 0);
                    composer.c0(rememberedBuy);
                }
                G2.a_2 onBuy = (G2.a_2) rememberedBuy;
                composer.p(false);
                U.m_2 buttonModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, 0.0F, spacing, 1);
                // Both currencies must cover the price. For example, coins 150 against a price of
                // 200 disables the button even when gems suffice.
                boolean affordable = state.getCoins() >= item.getCoins() && state.getGems() >= item.getGems();
                long contentColor = palette.onAccent;
                AppSupport.ActionButton(buyLabel, onBuy, buttonModifier, palette.accent, contentColor, 0L, affordable, composer, 0, 160);
                composer.p(false);
            } else {
                composer.S(92734400);
                String saveLabel = k1.d_2.o(2131623982, composer);
                composer.S(-1746271574);
                boolean saveInputsChanged = composer.i(coroutineScope) | composer.i(container);
                Object rememberedSave = composer.H();
                if (saveInputsChanged || rememberedSave == empty) {
                    // The save action captures the equipped holder, so it sees the map as edited
                    // at click time.
                    rememberedSave = new ItemPurchaseTask(coroutineScope, container, equipped);
                    composer.c0(rememberedSave);
                }
                G2.a_2 onSave = (G2.a_2) rememberedSave;
                composer.p(false);
                U.m_2 buttonModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, 0.0F, spacing, 1);
                // Saving is only enabled when every equipped item is owned
                boolean allOwned = true;
                // Stops at the first unowned id. An empty map leaves allOwned true, so the button
                // is enabled.
                for (Object equippedId : ((Map) equipped.getValue()).values()) {
                    if (!state.getInventory().owns((String) equippedId)) {
                        allOwned = false;
                        break;
                    }
                }
                AppSupport.ActionButton(saveLabel, onSave, buttonModifier, 0L, 0L, 0L, allOwned, composer, 0, 184);
                composer.p(false);
            }
            composer.p(true);
        }
        // Reached on both the skip path and the drawn path, and it attaches the restart callback
        // tagged 2.
        s0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenRestartLambda(onBack, changed, 2);
        }
    }
}
