/*
 * Draws one entry per call of b, taken by items.get(index), in one of two layouts picked by mode.
 * Mode 0 reads items as part maps and data as a ProgressState, drawing a 56-unit clipped parts
 * preview whose click object holds the map and the selection state. Any other mode reads items as
 * Category values and data as a ColorPalette, drawing a padded label chip whose colors follow
 * whether its category equals the selection state's value. Both branches build the dirty mask the
 * same way and keep their click object in the composer between calls.
 */
package app.avatar;

import D0.J_2;

import F.O1_2;
import F.U1_2;
import F.V1_2;

import H2.l_2;

import I.Z_2;
import I.o_2;

import J1.H_2;

import U.m_2;

import app.support.WorkHelpers;

import app.collection.ui.CollectionUiKt;

import app.theme.ColorPalette;
import app.theme.Spacing;

import app.graphics2.F_2;

import com.melnevio.core.collection.Category;
import com.melnevio.core.progress.ProgressState;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import t2.z_2;

import u2.y_2;

public final class CategoryTabContent extends l_2 implements G2.g {
    /**
     * Only 0 selects the parts layout; every other value takes the default category layout, so the
     * types of items and data must match the mode given here.
     */
    public final int mode;

    public final List items;

    public final Object data;

    public final Z_2 selection;

    public CategoryTabContent(List items, Object data, Z_2 selectionState, int mode) {
        super(4);
        this.mode = mode;
        this.items = items;
        this.data = data;
        this.selection = selectionState;
    }

    @Override
    public final Object b(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                v.c_2 scope = (v.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Caller bits in masks 6 and 48 are kept; missing ones are filled with 4 or 2 from
                // composer.g(scope) and 32 or 16 from composer.e(index). For changed 0 with both
                // false, dirty is 2 | 16 = 18, and 18 & 147 = 18 differs from 146, so the drawing
                // branch runs.
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = ((composer.g(scope) ? 4 : 2) | changed);
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // Skip the item when its inputs have not changed.
                if (!composer.K(dirty & 1, (dirty & 147) != 146)) {
                    composer.N();
                } else {
                    // index must lie inside items, or List.get throws IndexOutOfBoundsException.
                    Map parts = (Map) this.items.get(index);
                    composer.S(-254074984);
                    // The equipped map and this entry's map both go to y_2.y, and the
                    // LinkedHashMap it returns, not parts alone, is what PartsSection draws.
                    LinkedHashMap mergedEquipped = y_2.y(((ProgressState) this.data).getInventory().getEquipped(), parts);
                    m_2 swatchShaped = H_2.p(androidx.compose.foundation.layout.c_2.f(U.j_2.a, 56), A.e_2.a);
                    composer.S(-1633490746);
                    boolean stateChanged = composer.i(parts);
                    Object cached = composer.H();
                    // A new StateUpdate is built only when composer.i(parts) is true or the slot
                    // holds I.k_2.a; otherwise the stored one is reused with the selection
                    // reference it was built with.
                    if (stateChanged || cached == I.k_2.a) {
                        cached = new StateUpdate(parts, this.selection, 0);
                        composer.c0(cached);
                    }
                    composer.p(false);
                    WorkHelpers.PartsSection(mergedEquipped, androidx.compose.foundation.a_2.d(swatchShaped, (G2.a_2) cached), null, composer, 0, 4);
                    composer.p(false);
                }
                return z_2.a;
            default:
                v.c_2 scope2 = (v.c_2) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                o_2 composer2 = (o_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                int dirty2 = changed2;
                if ((changed2 & 6) == 0) {
                    dirty2 = ((composer2.g(scope2) ? 4 : 2) | changed2);
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.e(index2) ? 32 : 16;
                }
                if (!composer2.K(dirty2 & 1, (dirty2 & 147) != 146)) {
                    composer2.N();
                } else {
                    Category category = (Category) this.items.get(index2);
                    composer2.S(1071963873);
                    Z_2 state = this.selection;
                    // Category is an enum, so == compares constants; a null selection value
                    // matches no category and leaves every chip unselected.
                    boolean selected = category == (Category) state.getValue();
                    String label = CollectionUiKt.categoryLabel(category, composer2);
                    J_2 textStyle = ((U1_2) composer2.k(V1_2.a)).n;
                    ColorPalette palette = (ColorPalette) this.data;
                    // Selected chips pair onAccent text with an accent fill, the rest
                    // textSecondary text on surface.
                    long textColor = selected ? palette.onAccent : palette.textSecondary;
                    m_2 background = androidx.compose.foundation.a_2.a(H_2.p(U.j_2.a, A.e_2.a), selected ? palette.accent : palette.surface, F_2.a);
                    composer2.S(-1633490746);
                    // Only the category's ordinal feeds this check, so the stored StateUpdate
                    // keeps the state object it captured when first built.
                    boolean categoryChanged = composer2.e(category.ordinal());
                    Object cached2 = composer2.H();
                    if (categoryChanged || cached2 == I.k_2.a) {
                        cached2 = new StateUpdate(category, state, 1);
                        composer2.c0(cached2);
                    }
                    composer2.p(false);
                    // The chip is padded by Spacing.lg and Spacing.sm around the clickable,
                    // clipped background.
                    O1_2.b(label, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.d(background, (G2.a_2) cached2), Spacing.lg, Spacing.sm), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 65528);
                    composer2.p(false);
                }
                return z_2.a;
        }
    }
}
