/*
 * Modifier node that sizes and draws a painter; sizes are two floats packed in a long, width in
 * the high 32 bits and height in the low 32. Measurement passes the incoming constraints through
 * computeScaledSize, which fits the painter's intrinsic size to them using contentScale when
 * sizeToIntrinsics is on and the painter reports a size. The four intrinsic-measure methods take
 * the same path with one dimension given. Drawing scales the painter to the draw area, offsets it
 * by alignment and draws with alpha and colorFilter.
 */
package app.painter;

import C.h_2;

import U.l_2;

import app.graphics2.r_2;

import r0.F_2;
import r0.H_2;
import r0.I_2;
import r0.L_2;
import r0.P_2;
import r0.W_2;

import t0.M_2;
import t0.n_2;
import t0.v_2;

import u2.u_2;

public final class PainterModifierNode extends l_2 implements v_2, n_2 {
   public g0.b_2 painter;
   public boolean sizeToIntrinsics;
   public U.e_2 alignment;
   public L_2 contentScale;
   public float alpha;
   public r_2 colorFilter;

   public static boolean hasFiniteHeight(long size) {
      // Finite height: the pair is not the unspecified pair, and the low 32 bits read as a float,
      // sign bit cleared, lie below the IEEE 754 infinity pattern, which rules out infinity and
      // NaN; 24.0f passes, POSITIVE_INFINITY fails.
      return !a0.e_2.a(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size & 4294967295L))) & 2147483647) < 2139095040;
   }

   public static boolean hasFiniteWidth(long size) {
      // Same test applied to the width in the high 32 bits.
      return !a0.e_2.a(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32))) & 2147483647) < 2139095040;
   }

   @Override
   public final int D(M_2 measureScope, F_2 measurable, int height) {
      if (this.useIntrinsicSize()) {
         // The height becomes constraints that are then scaled, and the larger of the O0.a_2.j
         // value read from them and the child's own measurement is returned.
         long constraints = this.computeScaledSize(O0.b_2.b(0, height, 7));
         int maxIntrinsic = measurable.A(height);
         return Math.max(O0.a_2.j(constraints), maxIntrinsic);
      } else {
         return measurable.A(height);
      }
   }

   @Override
   public final int F(M_2 measureScope, F_2 measurable, int width) {
      if (this.useIntrinsicSize()) {
         long constraints = this.computeScaledSize(O0.b_2.b(width, 0, 13));
         int maxIntrinsic = measurable.e(width);
         return Math.max(O0.a_2.i(constraints), maxIntrinsic);
      } else {
         return measurable.e(width);
      }
   }

   public final boolean useIntrinsicSize() {
      // The packed NaN pair means the painter has no intrinsic size
      return this.sizeToIntrinsics && this.painter.e() != 9205357640488583168L;
   }

   /**
    * Returns constraints, not a size. The intrinsic path runs only when height is not fixed and
    * either intrinsics are used or width is not fixed; otherwise the constraints are rebuilt from
    * O0.a_2.h and g.
    */
   public final long computeScaledSize(long constraints) {
      boolean hasFixedWidth = O0.a_2.d(constraints) && O0.a_2.c(constraints);
      boolean hasFixedHeight = O0.a_2.f(constraints) && O0.a_2.e(constraints);
      if ((this.useIntrinsicSize() || !hasFixedWidth) && !hasFixedHeight) {
         long intrinsicSize = this.painter.e();
         int constrainedWidth;
         // Per axis, a finite intrinsic dimension is rounded, so 100.6 becomes 101, while an
         // infinite one falls back to a constraint value such as O0.a_2.i; both are then clamped
         // by O0.b_2.f and e.
         if (hasFiniteWidth(intrinsicSize)) {
            constrainedWidth = Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32)));
         } else {
            constrainedWidth = O0.a_2.j(constraints);
         }

         int constrainedHeight;
         if (hasFiniteHeight(intrinsicSize)) {
            constrainedHeight = Math.round(Float.intBitsToFloat((int)(intrinsicSize & 4294967295L)));
         } else {
            constrainedHeight = O0.a_2.i(constraints);
         }

         constrainedWidth = O0.b_2.f(constraints, constrainedWidth);
         constrainedHeight = O0.b_2.e(constraints, constrainedHeight);
         long destSize = (long)Float.floatToRawIntBits((float)constrainedWidth) << 32
            | (long)Float.floatToRawIntBits((float)constrainedHeight) & 4294967295L;
         // The painter's finite dimensions form the source size, with missing ones taken from
         // destSize, and contentScale chooses the scale from source to destSize. A zero side in
         // destSize gives 0L instead, so contentScale never sees an empty box.
         if (this.useIntrinsicSize()) {
            float intrinsicWidth;
            if (!hasFiniteWidth(this.painter.e())) {
               intrinsicWidth = Float.intBitsToFloat((int)(destSize >> 32));
            } else {
               intrinsicWidth = Float.intBitsToFloat((int)(this.painter.e() >> 32));
            }

            float intrinsicHeight;
            if (!hasFiniteHeight(this.painter.e())) {
               intrinsicHeight = Float.intBitsToFloat((int)(destSize & 4294967295L));
            } else {
               intrinsicHeight = Float.intBitsToFloat((int)(this.painter.e() & 4294967295L));
            }

            long intrinsicScaled = (long)Float.floatToRawIntBits(intrinsicWidth) << 32
               | (long)Float.floatToRawIntBits(intrinsicHeight) & 4294967295L;
            boolean intrinsicHasZero = Float.intBitsToFloat((int)(destSize >> 32)) == 0.0F
               || Float.intBitsToFloat((int)(destSize & 4294967295L)) == 0.0F;
            destSize = !intrinsicHasZero ? W_2.g(intrinsicScaled, this.contentScale.c(intrinsicScaled, destSize)) : 0L;
         }

         // The scaled width and height are rounded and clamped once more before being passed to
         // O0.a_2.a.
         return O0.a_2.a(
            constraints,
            O0.b_2.f(constraints, Math.round(Float.intBitsToFloat((int)(destSize >> 32)))),
            0,
            O0.b_2.e(constraints, Math.round(Float.intBitsToFloat((int)(destSize & 4294967295L)))),
            0,
            10
         );
      } else {
         return O0.a_2.a(
            constraints, O0.a_2.h(constraints), 0, O0.a_2.g(constraints), 0, 10
         );
      }
   }

   @Override
   public final H_2 d0(I_2 measureScope, F_2 measurable, long constraints) {
      // The child is measured with the scaled constraints, and the layout takes the placeable's
      // own d by e size.
      P_2 placeable = measurable.d(this.computeScaledSize(constraints));
      int w = placeable.d;
      int h = placeable.e;
      return measureScope.m0(w, h, u_2.d, new h_2(placeable, 1));
   }

   @Override
   public final void g0(t0.H_2 scope) {
      long intrinsicSize = this.painter.e();
      d0.b_2 drawContext = scope.d;
      float intrinsicWidth;
      // As in computeScaledSize, a missing intrinsic dimension falls back to the draw area's
      // dimension from drawContext.c().
      if (hasFiniteWidth(intrinsicSize)) {
         intrinsicWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
      } else {
         intrinsicWidth = Float.intBitsToFloat((int)(drawContext.c() >> 32));
      }

      float intrinsicHeight;
      if (hasFiniteHeight(intrinsicSize)) {
         intrinsicHeight = Float.intBitsToFloat((int)(intrinsicSize & 4294967295L));
      } else {
         intrinsicHeight = Float.intBitsToFloat((int)(drawContext.c() & 4294967295L));
      }

      long srcSize = (long)Float.floatToRawIntBits(intrinsicWidth) << 32
         | (long)Float.floatToRawIntBits(intrinsicHeight) & 4294967295L;
      // A zero-wide or zero-high draw area gives scaledSize 0L, so contentScale is not called with
      // an empty destination.
      boolean hasZero = Float.intBitsToFloat((int)(drawContext.c() >> 32)) == 0.0F
         || Float.intBitsToFloat((int)(drawContext.c() & 4294967295L)) == 0.0F;
      long scaledSize = !hasZero ? W_2.g(srcSize, this.contentScale.c(srcSize, drawContext.c())) : 0L;
      long dstSize = (long)Math.round(Float.intBitsToFloat((int)(drawContext.c() >> 32))) << 32
         | Math.round(Float.intBitsToFloat((int)(drawContext.c() & 4294967295L))) & 4294967295L;
      // Alignment works in whole pixels, so both sizes are rounded first; the packed offset holds
      // x in the high 32 bits and y in the low.
      long alignedOffsetPacked = this.alignment
         .a(
            (long)Math.round(Float.intBitsToFloat((int)(scaledSize >> 32))) << 32
               | Math.round(Float.intBitsToFloat((int)(scaledSize & 4294967295L))) & 4294967295L,
            dstSize,
            scope.getLayoutDirection()
         );
      float alignX = (int)(alignedOffsetPacked >> 32);
      float alignY = (int)(alignedOffsetPacked & 4294967295L);
      ((F.I_2) drawContext.e.d).x(alignX, alignY);

      // The translation is undone in finally, so an exception from the painter does not leave
      // later drawing shifted by the alignment offset.
      try {
         this.painter.c(scope, scaledSize, this.alpha, this.colorFilter);
      } finally {
         ((F.I_2) drawContext.e.d).x(-alignX, -alignY);
      }

      scope.a();
   }

   @Override
   public final int r(M_2 measureScope, F_2 measurable, int height) {
      // Same scheme as D, but through measurable.H.
      if (this.useIntrinsicSize()) {
         long constraints = this.computeScaledSize(O0.b_2.b(0, height, 7));
         int minIntrinsic = measurable.H(height);
         return Math.max(O0.a_2.j(constraints), minIntrinsic);
      } else {
         return measurable.H(height);
      }
   }

   @Override
   public final String toString() {
      return "PainterModifier(painter="
         + this.painter
         + ", sizeToIntrinsics="
         + this.sizeToIntrinsics
         + ", alignment="
         + this.alignment
         + ", alpha="
         + this.alpha
         + ", colorFilter="
         + this.colorFilter
         + ')';
   }

   @Override
   public final boolean z0() {
      return false;
   }

   @Override
   public final int v(M_2 measureScope, F_2 measurable, int width) {
      // Same scheme as F, but through measurable.J.
      if (this.useIntrinsicSize()) {
         long constraints = this.computeScaledSize(O0.b_2.b(width, 0, 13));
         int minIntrinsic = measurable.J(width);
         return Math.max(O0.a_2.i(constraints), minIntrinsic);
      } else {
         return measurable.J(width);
      }
   }
}
