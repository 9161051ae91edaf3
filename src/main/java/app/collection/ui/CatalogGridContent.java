/*
 * Serves three unrelated callbacks from one class, picked by kind. Kind 0 fills a vertical grid
 * with one card per item of the currently selected category. Kind 1 fills a horizontal row with
 * one card per element of a given list. Any other kind takes a single entry and passes it on,
 * together with the entries queued since the last one handed over. Each branch casts the shared
 * Object fields back to the types its constructor stored there, and those types often differ from
 * what the field names suggest.
 */
package app.collection.ui;

import F.t0_2;

import H2.r_2;
import H2.t_2;

import I.Z_2;

import android.os.Bundle;

import app.avatar.ItemCardContent;
import app.avatar.ListLambda;

import app.play.Review;
import app.play.TrainerViewModel;

import app.theme.ColorPalette;

import com.melnevio.core.collection.Catalog;
import com.melnevio.core.collection.Category;
import com.melnevio.core.collection.Item;
import com.melnevio.core.progress.MultiFunction;
import com.melnevio.core.progress.ProgressState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import s1.n_2;

import t2.z_2;

public final class CatalogGridContent implements G2.c_2 {
   /**
    * Selects the branch of f: 0 and 1 go to their own cases, and any other value falls to the
    * entry-handling default.
    */
   public final int kind;
   public final Object state;
   public final Object selectedCategory;
   public final Object colors;
   public final Object progress;
   public final Object items;

   /**
    * Always builds a kind 0 instance. The progress state goes into selectedCategory, the store
    * into progress and the selection into items, which is where case 0 reads them back.
    */
   public CatalogGridContent(Z_2 categoryState, ProgressState progressState, ColorPalette colorPalette, app.navigation.AppContainer store, Z_2 selection) {
      this.kind = 0;
      this.state = categoryState;
      this.selectedCategory = progressState;
      this.colors = colorPalette;
      this.progress = store;
      this.items = selection;
   }

   /**
    * Used for kind 1 and above, with kind chosen by the caller. Case 1 expects a List in state, a
    * String in selectedCategory, a palette, a TrainerViewModel in progress and a Review in items.
    */
   public CatalogGridContent(Object state, Object items, Serializable selectedCategory, Object colors, Object progress, int kind) {
      this.kind = kind;
      this.state = state;
      this.items = items;
      this.selectedCategory = selectedCategory;
      this.colors = colors;
      this.progress = progress;
   }

   @Override
   public final Object f(Object argument) {
      switch (this.kind) {
      case 0: {
         w.h_2 scope = (w.h_2) argument;
         H2.k_2.e(scope, "$this$LazyVerticalGrid");
         // The item list is recomputed from the category that state holds at the moment f runs, so
         // the grid follows the current selection.
         List<Item> list = Catalog.INSTANCE.of((Category) ((Z_2) this.state).getValue());
         MultiFunction itemKey = new MultiFunction(11);
         int size = list.size();
         t0_2 key = new t0_2(16, itemKey, list);
         ListLambda contentType = new ListLambda(4, list);
         ProgressState progressState = (ProgressState) this.selectedCategory;
         ColorPalette colorPalette = (ColorPalette) this.colors;
         app.navigation.AppContainer store = (app.navigation.AppContainer) this.progress;
         Z_2 selection = (Z_2) this.items;
         ItemCardContent card = new ItemCardContent(list, progressState, colorPalette, store, selection);
         Q.e_2 content = new Q.e_2(699646206, card, true);
         w.g span = w.g.f;
         w.f_2 entry = new w.f_2(key, span, contentType, content);
         // Registers size entries in one call, one per list element; an empty category registers
         // none.
         scope.c.a(size, entry);
         return z_2.a;
      }
      case 1: {
         v.g scope = (v.g) argument;
         H2.k_2.e(scope, "$this$LazyRow");
         List list = (List) this.state;
         int size = list.size();
         ListLambda key = new ListLambda(5, list);
         String selected = (String) this.selectedCategory;
         ColorPalette colorPalette = (ColorPalette) this.colors;
         TrainerViewModel viewModel = (TrainerViewModel) this.progress;
         Review review = (Review) this.items;
         ItemCardContent card = new ItemCardContent(list, review, selected, colorPalette, viewModel);
         Q.e_2 content = new Q.e_2(-1091073711, card, true);
         v.f_2 entry = new v.f_2(key, content);
         scope.b.a(size, entry);
         return z_2.a;
      }
      default: {
         s1.d_2 entry = (s1.d_2) argument;
         H2.k_2.e(entry, "entry");
         ((r_2) this.state).d = true;
         ArrayList entries = (ArrayList) this.items;
         // indexOf compares with equals, so if a duplicate appears earlier in the list, the first
         // match wins; -1 means the entry is not in the list.
         int indexOf = entries.indexOf(entry);
         List list;
         if (indexOf != -1) {
            // Hand over the entries since the last rendered one, up to and including this entry
            t_2 cursor = (t_2) this.selectedCategory;
            // Worked example: with cursor.d at 2 and the entry at index 4, subList(2, 5) yields
            // indices 2, 3 and 4, and the cursor moves to 5. The cursor must not be past indexOf +
            // 1, or subList throws IllegalArgumentException.
            int start = cursor.d;
            int end = indexOf + 1;
            list = entries.subList(start, end);
            cursor.d = end;
         } else {
            // An entry missing from the list gets u2.t_2.d as its list, and the cursor is left
            // unchanged.
            list = u2.t_2.d;
         }
         n_2 destination = entry.e;
         ((v1.g) this.colors).a(destination, (Bundle) this.progress, entry, list);
         return z_2.a;
      }
      }
   }
}
