/*
 * Renders one tab of a horizontal category strip for a given index. It looks up the category and
 * compares it with the value in selectedState to decide whether this is the selected tab. It then
 * picks text and background colors from the palette to match, and draws the label with a click
 * action built from selectedState, onSelect and the category. This work runs only when composer.K
 * returns true; otherwise composer.N is called and nothing is drawn.
 */
package app.collection.ui;

import D0.J_2;

import F.O1_2;
import F.U1_2;
import F.V1_2;

import H2.l_2;

import I.Z_2;
import I.o_2;

import J1.H_2;

import U.m_2;

import app.avatar.CategoryClickAction;

import app.theme.ColorPalette;
import app.theme.Spacing;

import app.graphics2.F_2;

import com.melnevio.core.collection.Category;

import java.util.List;

import t2.z_2;

public final class CategoryTab extends l_2 implements G2.g {
   public final List categories;
   public final ColorPalette colors;
   public final Z_2 selectedState;
   public final Z_2 onSelect;

   public CategoryTab(List categories, ColorPalette colors, Z_2 selectedState, Z_2 onSelect) {
      super(4);
      this.categories = categories;
      this.colors = colors;
      this.selectedState = selectedState;
      this.onSelect = onSelect;
   }

   @Override
   public final Object b(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      v.c_2 itemScope = (v.c_2) scopeArg;
      int index = ((Number) indexArg).intValue();
      o_2 composer = (o_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // Builds dirty from changed. When bits 1–2 (mask 6) are clear, it records 4 or 2 from
      // composer.g(itemScope); when bits 4–5 (mask 0x30) are clear, it adds 32 or 16 from
      // composer.e(index). Example: with changed 0 and both calls false, dirty is 2 | 16 = 18, and
      // 18 & 0x93 is not 146, so the second argument to composer.K is true.
      if ((changed & 6) == 0) {
         dirty = (composer.g(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.e(index) ? 32 : 16;
      }
      // Starts at 1 and drops to 0 only when the tab's category is not the same constant as the
      // value in selectedState.
      int selected = 1;
      if (composer.K(dirty & 1, (dirty & 0x93) != 146)) {
         Category category = (Category) this.categories.get(index);
         composer.S(-833413194);
         Z_2 selectedState = this.selectedState;
         if (category != (Category) selectedState.getValue()) {
            selected = 0;
         }
         String name = CollectionUiKt.categoryLabel(category, composer);
         J_2 textStyle = ((U1_2) composer.k(V1_2.a)).n;
         ColorPalette colors = this.colors;
         long textColor = selected != 0 ? colors.selectedText : colors.text;
         m_2 background = androidx.compose.foundation.a_2.a(H_2.p(U.j_2.a, A.e_2.a), selected != 0 ? colors.selectedBackground : colors.background, F_2.a);
         composer.S(-1746271574);
         // The click action is rebuilt and stored through composer.c0 when composer.e reports on
         // the category's ordinal or composer.H returns I.k_2.a. Otherwise the stored instance is
         // reused, so it stays bound to this tab's category between calls.
         boolean categoryChanged = composer.e(category.ordinal());
         Object remembered = composer.H();
         if (categoryChanged || remembered == I.k_2.a) {
            remembered = new CategoryClickAction(1, selectedState, this.onSelect, category);
            composer.c0(remembered);
         }
         G2.a_2 onClick = (G2.a_2) remembered;
         composer.p(false);
         O1_2.b(name,
               androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.d(background, onClick), Spacing.horizontal,
               Spacing.vertical), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65528);
         // Pairs with the composer.S call at the start of this branch, just as the p(false) above
         // pairs with the S around the click action.
         composer.p(false);
      } else {
         composer.N();
      }
      return z_2.a;
   }
}
