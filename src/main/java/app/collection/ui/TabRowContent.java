/*
 * Handles four callbacks chosen by kind. Kind 0 fills a horizontal row with one CategoryTab per
 * entry of CollectionUiKt.categories. Kind 1 sets a semantics string chosen by a Review's auto
 * flag. Kind 2 reacts to a toggled boolean by launching a settings update. Any other kind adds an
 * entry to a list and returns an object holding both. The three Object fields hold different types
 * per kind, and each branch casts them as its caller supplied them.
 */
package app.collection.ui;

import A0.u_2;

import I.G_2;
import I.Z_2;

import kotlinx.coroutines.CoroutineScope;

import app.animation2.PieceDataCopy;

import app.avatar.ListLambda;

import app.play.Review;

import app.theme.ColorPalette;

import app.ui2.UiHelpersKt;

import java.util.List;

import t1.p_2;

import t2.z_2;

public final class TabRowContent implements G2.c_2 {
   public final int kind;
   /**
    * Holds the ColorPalette for kind 0 (where checked holds the onSelect state), the Review for
    * kind 1, the callback for kind 2, and the entry list otherwise.
    */
   public final Object onSelect;
   public final Object selectedState;
   public final Object checked;

   public TabRowContent(Object onSelect, Object selectedState, Object checked, int kind) {
      this.kind = kind;
      this.onSelect = onSelect;
      this.selectedState = selectedState;
      this.checked = checked;
   }

   @Override
   public final Object f(Object argument) {
      switch (this.kind) {
      case 0: {
         v.g scope = (v.g) argument;
         H2.k_2.e(scope, "$this$LazyRow");
         List categories = CollectionUiKt.categories;
         int size = categories.size();
         ListLambda key = new ListLambda(3, categories);
         CategoryTab tab = new CategoryTab(categories, (ColorPalette) this.onSelect, (Z_2) this.selectedState, (Z_2) this.checked);
         Q.e_2 content = new Q.e_2(-632812321, tab, true);
         v.f_2 items = new v.f_2(key, content);
         scope.b.a(size, items);
         return z_2.a;
      }
      case 1: {
         A0.j_2 receiver = (A0.j_2) argument;
         H2.k_2.e(receiver, "$this$semantics");
         // When auto is true the String in selectedState is used, otherwise the one in checked; a
         // non-String value in the chosen field fails the cast.
         u_2.c(receiver, (String) (((Review) this.onSelect).auto ? this.selectedState : this.checked));
         return z_2.a;
      }
      case 2: {
         boolean enabled = (Boolean) argument;
         PieceDataCopy update = new PieceDataCopy(10, enabled);
         app.navigation.AppContainer store = (app.navigation.AppContainer) this.checked;
         UiHelpersKt.launchSettingsUpdate((CoroutineScope) this.selectedState, store, update);
         // The update is launched in the coroutine scope before the callback runs, and the
         // callback runs only when enabled is true, so switching off launches the update alone.
         if (enabled) {
            ((kotlin.jvm.functions.Function0) this.onSelect).invoke();
         }
         return z_2.a;
      }
      default: {
         G_2 effectScope = (G_2) argument;
         s1.d_2 entry = (s1.d_2) this.selectedState;
         S.s_2 entries = (S.s_2) this.onSelect;
         // The entry is added before the returned R.f_2 is built, so that object receives the same
         // entries list already holding the entry, along with checked.
         entries.add(entry);
         return new R.f_2((p_2) this.checked, entry, entries, 2);
      }
      }
   }
}
