/*
 * Draw node that runs drawBlock with the current scope, then calls scope.a(); drawBlock must be
 * set before the first draw.
 */
package app.painter;

import U.l_2;

import t0.H_2;
import t0.n_2;

public final class DrawBlockNode extends l_2 implements n_2 {
   public G2.c_2 drawBlock;

   @Override
   public final void g0(H_2 scope) {
      this.drawBlock.f(scope);
      scope.a();
   }
}
