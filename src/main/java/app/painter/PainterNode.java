/*
 * Layout node that caches a draw result built through a CacheDrawScope. On the first draw after a
 * reset it runs the build step through g.r and requires onDraw to have been called. It then
 * replays the stored block on each draw until resetDraw runs from a, f0, n0 or r0. It also acts as
 * the scope's SizedDensityScope, giving density, size and direction from its layout node.
 */
package app.painter;

import A0.m_2;

import F.I_2;
import F.x0_2;

import H2.k_2;

import U.l_2;

import t0.H_2;
import t0.g;
import t0.g0_2;
import t0.n_2;

public final class PainterNode extends l_2 implements g0_2, SizedDensityScope, n_2 {
   public final CacheDrawScope cacheScope;
   public final m_2 alignment;
   public boolean drawn;

   public PainterNode(CacheDrawScope cacheScope, m_2 alignment) {
      this.cacheScope = cacheScope;
      this.alignment = alignment;
      // Links the scope back to this node, so CacheDrawScope's b and o read this node's density.
      cacheScope.layoutScope = this;
   }

   @Override
   public final void D0() {
   }

   /**
    * Clearing both the flag and the cached result makes the next g0 rebuild the draw result.
    */
   public final void resetDraw() {
      this.drawn = false;
      this.cacheScope.illegalNeigh = null;
      g.l(this);
   }

   @Override
   public final void a() {
      this.resetDraw();
   }

   @Override
   public final O0.c_2 getDensity() {
      return g.u(this).z;
   }

   @Override
   public final long getSize() {
      return a.a_2.a0(g.s(this, 128).f);
   }

   @Override
   public final void f0() {
      this.resetDraw();
   }

   @Override
   public final void g0(H_2 scope) {
      if (!this.drawn) {
         this.cacheScope.illegalNeigh = null;
         g.r(this, new x0_2(5, this, this.cacheScope));
         // A build step that never called onDraw leaves this null, and drawing fails with an
         // exception instead of drawing nothing.
         if (this.cacheScope.illegalNeigh == null) {
            throw C.e_2.h("DrawResult not defined, did you forget to call onDraw?");
         }

         this.drawn = true;
      }

      I_2 drawResult = this.cacheScope.illegalNeigh;
      k_2.b(drawResult);
      ((G2.c_2) (H2.l_2) drawResult.e).f(scope);
   }

   @Override
   public final O0.l_2 getLayoutDirection() {
      return g.u(this).A;
   }

   @Override
   public final void n0() {
      this.resetDraw();
   }

   @Override
   public final void r0() {
      this.resetDraw();
   }
}
