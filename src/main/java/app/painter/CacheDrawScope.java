/*
 * Holds the draw block for a PainterNode: onDraw wraps the block in an I_2 result kept in
 * illegalNeigh for the node to read. b and o read density from layoutScope, which PainterNode's
 * constructor sets.
 */
package app.painter;

import F.I_2;

import H2.l_2;

public final class CacheDrawScope implements O0.c_2 {
   public SizedDensityScope layoutScope;
   public I_2 illegalNeigh;

   public final I_2 onDraw(G2.c_2 block) {
      I_2 drawResult = new I_2(
         12, false
      );
      drawResult.e = (l_2)block;
      this.illegalNeigh = drawResult;
      return drawResult;
   }

   @Override
   public final float b() {
      return this.layoutScope.getDensity().b();
   }

   @Override
   public final float o() {
      return this.layoutScope.getDensity().o();
   }
}
