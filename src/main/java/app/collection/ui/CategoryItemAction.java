/*
 * Adapts two composable calls to one two-argument invoke. Kind 0 draws an item card from a stored
 * item, modifier and map. Kind 1 draws a navigation row from a title, a subtitle and a click
 * handler. Each branch casts the Object fields back to the types its constructor stored, then
 * returns z_2.a.
 */
package app.collection.ui;

import I.o_2;

import U.m_2;

import app.profile.ProfileScreenKt;

import com.melnevio.core.collection.Item;

import java.util.Map;

import t2.z_2;

public final class CategoryItemAction implements G2.e_2 {
   public final int kind;
   public final Object item;
   public final Object category;
   public final Object catalog;
   public final int index;

   /**
    * Always yields kind 0; the modifier is kept in category and the map in catalog, the slots that
    * case 0 reads.
    */
   public CategoryItemAction(Item item, m_2 modifier, Map map, int index, int kind) {
      this.kind = 0;
      this.item = item;
      this.category = modifier;
      this.catalog = map;
      this.index = kind;
   }

   public CategoryItemAction(String title, String subtitle, G2.a_2 onClick, int kind) {
      this.kind = 1;
      this.item = title;
      this.category = subtitle;
      this.catalog = onClick;
      this.index = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
      case 0: {
         o_2 composer = (o_2) composerArg;
         // Passes a fixed 49 through I.b_2.x as the changed flags and takes nothing from
         // changedArg.
         int changed = I.b_2.x(49);
         Item item = (Item) this.item;
         Map catalog = (Map) this.catalog;
         int index = this.index;
         CollectionUiKt.itemCard(item, (m_2) this.category, catalog, composer, changed, index);
         return z_2.a;
      }
      default: {
         o_2 composer = (o_2) composerArg;
         // Sets the low bit of the stored index before passing it through I.b_2.x; for example, 6
         // becomes 7.
         int changed = I.b_2.x(this.index | 1);
         ProfileScreenKt.NavigationRow((String) this.item, (String) this.category, (G2.a_2) this.catalog, composer, changed);
         return z_2.a;
      }
      }
   }
}
