/*
 * Supplies a background body that draws nothing. The singleton checks its receiver, and when
 * changed & 0x11 equals 16 (bit 4 set, bit 0 clear) and composer.x() is true, it calls
 * composer.N(); every path returns z_2.a.
 */
package app.collection.ui;

import I.o_2;

import t.q;

import t2.z_2;

public final class ScreenBackgroundContent implements G2.f_2 {
   public static final ScreenBackgroundContent INSTANCE = new ScreenBackgroundContent();

   @Override
   public final Object c(Object receiver, Object composerArg, Object changedArg) {
      q scope = (q) receiver;
      o_2 composer = (o_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      H2.k_2.e(scope, "$this$ScreenBackground");
      if ((changed & 0x11) == 16 && composer.x()) {
         composer.N();
      }
      return z_2.a;
   }
}
