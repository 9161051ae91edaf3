/*
 * Fixed SizedDensityScope for use without a layout node: left-to-right direction, a density built
 * from 1.0 and 1.0, and no known size.
 */
package app.painter;

import O0.l_2;

public final class DefaultDensityScope implements SizedDensityScope {
   /**
    * The class holds no per-instance state, so this one shared instance serves every caller.
    */
   public static final DefaultDensityScope Instance = new DefaultDensityScope();
   public static final l_2 LAYOUT_DIRECTION;
   public static final O0.d_2 DENSITY;

   @Override
   public final O0.c_2 getDensity() {
      return DENSITY;
   }

   @Override
   public final long getSize() {
      // Packed NaN width and height: no size known
      return 9205357640488583168L;
   }

   @Override
   public final l_2 getLayoutDirection() {
      return LAYOUT_DIRECTION;
   }

   static {
      LAYOUT_DIRECTION = l_2.Ltr;
      DENSITY = new O0.d_2(
         1.0F, 1.0F
      );
   }
}
