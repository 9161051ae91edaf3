/*
 * Draws a 3x3 checkerboard sized from the canvas width in two alternating colors, then draws a
 * content object into the middle cell. Every offset and size is built by packing two float bit
 * patterns into one long.
 */
package app.collection.ui;

import F.I_2;

import t2.z_2;

public final class CheckerboardPainter implements G2.c_2 {
   public final long lightColor;
   public final long darkColor;
   public final g0.b_2 content;

   public CheckerboardPainter(long lightColor, long darkColor, g0.b_2 content) {
      this.lightColor = lightColor;
      this.darkColor = darkColor;
      this.content = content;
   }

   @Override
   public final Object f(Object drawScope) {
      g0.b_2 content = this.content;
      d0.d_2 scope = (d0.d_2) drawScope;
      H2.k_2.e(scope, "$this$Canvas");
      // The canvas width split into a 3x3 board
      float cell = Float.intBitsToFloat((int) (scope.c() >> 32)) / 3;

      for (int row = 0; row < 3; row++) {
         for (int column = 0; column < 3; column++) {
            // Cells where row + column is even take the light color, so the four corners and the
            // center are light and the four edge cells are dark.
            long color = (row + column) % 2 == 0 ? this.lightColor : this.darkColor;
            float columnOffset = column * cell;
            long rowBits = Float.floatToRawIntBits(row * cell);
            // Two floats packed into one long: high bits first coordinate, low bits second
            long topLeft = Float.floatToRawIntBits(columnOffset) & 0xffffffffL | rowBits << 32;
            long cellBits = Float.floatToRawIntBits(cell);
            d0.d_2.B(scope, color, topLeft, Float.floatToRawIntBits(cell) & 0xffffffffL | cellBits << 32, 0.0F, null, 120);
         }
      }

      ((I_2) scope.a0().d).x(cell, cell);
      try {
         long sizeBits = Float.floatToRawIntBits(cell);
         g0.b_2.d(content, scope, Float.floatToRawIntBits(cell) & 0xffffffffL | sizeBits << 32, 0.0F, 6);
      } finally {
         I_2 transform = (I_2) scope.a0().d;
         float back = -cell;
         transform.x(back, back);
      }

      return z_2.a;
   }
}
