package app.common;

import I.Z_2;

import app.avatar.AvatarEditorKt;
import app.avatar.CategoryTabContent;
import app.avatar.IndexLambda;

import com.melnevio.core.collection.Catalog;

import java.util.List;

import t2.z_2;

/**
 * Content of the avatar editor's two LazyRows, by kind: 2 the free presets (data the progress state,
 * state the equipped parts), 3 the category tabs (data the palette, state the selected category).
 */
public final class RowContent implements G2.c_2 {
   public final int kind;
   public final Object data;
   public final Z_2 state;

   public RowContent(int kind, Object data, Z_2 state) {
      this.kind = kind;
      this.data = data;
      this.state = state;
   }

   @Override
   public final Object f(Object argument) {
      v.g scope = (v.g) argument;
      H2.k_2.e(scope, "$this$LazyRow");
      List items;
      int mode;
      int key;
      if (this.kind == 2) {
         items = Catalog.INSTANCE.getFREE_PRESETS();
         mode = 0;
         key = -1367531105;
      } else {
         items = AvatarEditorKt.avatarCategories;
         mode = 1;
         key = 1853219350;
      }
      // One row entry per preset or category; the content type lambda and the cells share the list.
      CategoryTabContent cell = new CategoryTabContent(items, this.data, this.state, mode);
      scope.b.a(items.size(), new v.f_2(new IndexLambda(this.kind, items), new Q.e_2(key, cell, true)));
      return z_2.a;
   }
}
