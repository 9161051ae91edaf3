/*
 * Density, packed size and layout direction for a draw-caching scope; PainterNode supplies live
 * values, DefaultDensityScope fixed ones.
 */
package app.painter;

import O0.l_2;

public interface SizedDensityScope {
   O0.c_2 getDensity();

   long getSize();

   l_2 getLayoutDirection();
}
