/*
 * Draws glyphs and background patterns on a canvas scope, and applies progress updates, all
 * through one callback f whose branch is fixed by the kind given at construction. Kind 0 reads
 * payload as a Glyph and draws one of sixteen shapes from fractions of the scope size. Kind 1
 * reads payload as a String key and tiles a pattern. Kind 2 equips saved cosmetics into a
 * ProgressState, and any other kind forwards to ProgressEngine.shown. The drawing kinds return
 * kotlin.Unit, while the progress kinds return the resulting state.
 */
package app.animation2;

import I.Z_2;

import a0.b_2;
import a0.e_2;
import app.graphics2.h_2;
import app.graphics2.k_2;
import app.graphics2.q;
import d0.d_2;
import d0.g;

import app.support2.AppSupport;
import app.theme.AppColors;

import com.melnevio.core.progress.ProgressEngine;
import com.melnevio.core.progress.ProgressState;
import com.melnevio.core.progress.Shop;
import com.melnevio.core.puzzle.Puzzle;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;

/* Positions and sizes are packed into a long: x in the high 32 bits, y in the low 32 bits. */
public final class BoardPainter implements G2.c_2 {

    /**
     * Selects the branch of f: the values 0, 1 and 2 have their own cases, and every other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind (Glyph, String, a Z_2 holding a Map, or Puzzle), because f
     * casts it without a check and a mismatch throws ClassCastException.
     */
    public final Object payload;
    /**
     * Serves as paint in glyph cases 6 and 9 to 15 and in every background pattern; the other
     * glyphs use fixed AppColors. The progress branches pass it unchanged as the last argument of
     * Shop.equip or ProgressEngine.shown.
     */
    public final long color;

    /**
     * The argument order is payload, color, kind, which differs from the field order, so callers
     * pass the kind last.
     */
    public BoardPainter(Object p, long c, int k) {
        kind = k;
        payload = p;
        color = c;
    }

    /**
     * obj is the canvas scope for kinds 0 and 1 and a ProgressState for the others. The drawing
     * kinds break out of the switch to return the Unit value, while the progress kinds return
     * early with a state.
     */
    @Override
    public final Object f(Object obj) {
        kotlin.Unit unit = t2.z_2.a;
        switch (kind) {
            case 0: {
                d_2 scope = (d_2) obj;
                H2.k_2.e(scope, "$this$Canvas");
                Glyph kind2 = (Glyph) payload;
                // Dispatch is by ordinal, so reordering the Glyph constants changes which shape
                // each one draws; ordinals above 15 reach the throw.
                switch (kind2.ordinal()) {
                    case 0:
                        AppSupport.drawTwoTone(scope, AppColors.peachColor, AppColors.lilacColor);
                        break;
                    case 1:
                        AppSupport.drawTwoTone(scope, AppColors.outlineColor, AppColors.whiteColor);
                        break;
                    case 2: {
                        // w is half of e_2.c applied to the size, and every radius in this case
                        // scales from it (1, 0.92, 0.6 and 0.18 times w).
                        float w = e_2.c(scope.c()) / 2;
                        long berry = AppColors.berryColor;
                        // Packs a point with the bits of x in the high half and y in the low half.
                        // The & 0xffffffffL binds before | and is required: a negative y has its
                        // sign bit set, and without the mask the widening to long would fill the
                        // high half with ones and erase x.
                        d_2.Q(scope, berry, w, b_2.g(scope.w(), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(w * 0.08f) & 0xffffffffL), null, 120);
                        d_2.Q(scope, AppColors.sunColor, w * 0.92f, 0L, null, 124);
                        d_2.Q(scope, berry, w * 0.6f, 0L, new g(w * 0.12f, 0.0f, 0, 0, null, 30), 108);
                        d_2.Q(scope, q.b(0.5f, AppColors.whiteColor), w * 0.18f, b_2.f(scope.w(), (long) Float.floatToRawIntBits(w * 0.35f) << 32 | Float.floatToRawIntBits(w * 0.35f) & 0xffffffffL), null, 120);
                        break;
                    }
                    case 3: {
                        // Unpacks the size: the high 32 bits give the x extent, kept as width, and
                        // the low 32 bits give the y extent, kept as height.
                        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
                        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                        // Closed five-point outline with a top edge at 0.18 of the height, side
                        // corners at 0.42, and a bottom point at (0.5, 0.95) of the size.
                        h_2 h = k_2.a();
                        h.h(width * 0.2f, height * 0.18f);
                        h.g(width * 0.8f, height * 0.18f);
                        h.g(width * 0.98f, height * 0.42f);
                        h.g(width * 0.5f, height * 0.95f);
                        h.g(width * 0.02f, height * 0.42f);
                        h.d();
                        d_2.s(scope, h, AppColors.skyColor, null, 60);
                        // Repeats the top four points of the first outline but omits the bottom
                        // point, so it covers only the band between heights 0.18 and 0.42; it is
                        // drawn after the first with q.b(0.35f, whiteColor).
                        h_2 h2 = k_2.a();
                        h2.h(width * 0.2f, height * 0.18f);
                        h2.g(width * 0.8f, height * 0.18f);
                        h2.g(width * 0.98f, height * 0.42f);
                        h2.g(width * 0.02f, height * 0.42f);
                        h2.d();
                        d_2.s(scope, h2, q.b(0.35f, AppColors.whiteColor), null, 60);
                        long night = AppColors.nightColor;
                        // Two segments run from the bottom point (0.5w, 0.95h) up to (0.35w,
                        // 0.42h) and (0.65w, 0.42h), each with width 0.05w.
                        d_2.l(scope, night, (long) Float.floatToRawIntBits(width * 0.5f) << 32 | Float.floatToRawIntBits(height * 0.95f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.35f) << 32 | Float.floatToRawIntBits(height * 0.42f) & 0xffffffffL, width * 0.05f, 496);
                        d_2.l(scope, night, (long) Float.floatToRawIntBits(width * 0.5f) << 32 | Float.floatToRawIntBits(height * 0.95f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.65f) << 32 | Float.floatToRawIntBits(height * 0.42f) & 0xffffffffL, width * 0.05f, 496);
                        break;
                    }
                    case 4: {
                        long bark = AppColors.sandColor;
                        // radius is 0.92 of half of e_2.c of the size, and every spoke and frond
                        // below scales from it.
                        float radius = (e_2.c(scope.c()) / 2) * 0.92f;
                        // Six spokes sit at angles i·π/3, that is 0°, 60° and so on up to 300°.
                        // For i = 1, cos is 0.5 and sin is about 0.866, so the spoke end lies
                        // (0.5, 0.866) times radius away from scope.w().
                        for (int i = 0; i < 6; i++) {
                            double d = (i * 3.141592653589793d) / 3;
                            long base = b_2.g(scope.w(), (long) Float.floatToRawIntBits((float) (radius * Math.cos(d))) << 32 | Float.floatToRawIntBits((float) (radius * Math.sin(d))) & 0xffffffffL);
                            d_2.l(scope, bark, scope.w(), base, radius * 0.16f, 480);
                            // tip lies at 0.6 of the spoke length along the same angle, and both
                            // fronds start there.
                            long tip = b_2.g(scope.w(), (long) Float.floatToRawIntBits((float) (radius * Math.cos(d) * 0.6f)) << 32 | Float.floatToRawIntBits((float) (radius * Math.sin(d) * 0.6f)) & 0xffffffffL);
                            for (Number sign : (List<Number>) (List) u2.k_2.o(new Integer[]{-1, 1})) {
                                // Fronds branch at ±π/4 from the spoke angle and are 0.3 radius
                                // long; for the spoke at 0° they point to ±45°.
                                double frond = d + ((sign.intValue() * 3.141592653589793d) / 4);
                                d_2.l(scope, bark, tip, b_2.g(tip, (long) Float.floatToRawIntBits((float) (radius * Math.cos(frond) * 0.3f)) << 32 | Float.floatToRawIntBits((float) (radius * Math.sin(frond) * 0.3f)) & 0xffffffffL), radius * 0.12f, 480);
                            }
                        }
                        break;
                    }
                    case 5: {
                        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
                        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                        long bark2 = AppColors.coralTintColor;
                        // The first two calls share the origin (0.06w, 0.36h) and differ only in
                        // their second pair's y, 0.56h against 0.5h. Their third packed pair has
                        // two equal halves of 0.08w.
                        d_2.k(scope, bark2, (long) Float.floatToRawIntBits(width * 0.06f) << 32 | Float.floatToRawIntBits(height * 0.36f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.88f) << 32 | Float.floatToRawIntBits(height * 0.56f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.08f) << 32 | Float.floatToRawIntBits(width * 0.08f) & 0xffffffffL, 240);
                        long bark3 = AppColors.woodColor;
                        d_2.k(scope, bark3, (long) Float.floatToRawIntBits(width * 0.06f) << 32 | Float.floatToRawIntBits(height * 0.36f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.88f) << 32 | Float.floatToRawIntBits(height * 0.5f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.08f) << 32 | Float.floatToRawIntBits(width * 0.08f) & 0xffffffffL, 240);
                        d_2.k(scope, bark3, (long) Float.floatToRawIntBits(width * 0.06f) << 32 | Float.floatToRawIntBits(height * 0.12f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.88f) << 32 | Float.floatToRawIntBits(height * 0.28f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.14f) << 32 | Float.floatToRawIntBits(width * 0.14f) & 0xffffffffL, 240);
                        long sun = AppColors.sunGlowColor;
                        d_2.B(scope, sun, (long) Float.floatToRawIntBits(width * 0.06f) << 32 | Float.floatToRawIntBits(height * 0.36f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.88f) << 32 | Float.floatToRawIntBits(height * 0.07f) & 0xffffffffL, 0.0f, null, 120);
                        d_2.k(scope, sun, (long) Float.floatToRawIntBits(width * 0.42f) << 32 | Float.floatToRawIntBits(height * 0.3f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.16f) << 32 | Float.floatToRawIntBits(height * 0.22f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.04f) << 32 | Float.floatToRawIntBits(width * 0.04f) & 0xffffffffL, 240);
                        break;
                    }
                    case 6: {
                        // radius is 0.3 of e_2.c of the size, and ballon is placed at half the
                        // width and 0.4 of the height. With a 100 by 100 size where e_2.c gives
                        // 100, radius is 30 and ballon is (50, 40).
                        float radius = e_2.c(scope.c()) * 0.3f;
                        float centerX = Float.intBitsToFloat((int) (scope.c() >> 32)) / 2;
                        long ballon = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) * 0.4f) & 0xffffffffL;
                        d_2.Q(scope, AppColors.hintColor, radius, ballon, null, 120);
                        // Placed relative to ballon, with x reduced by half the radius and y
                        // increased by 0.85 radius; the extent is (radius, 0.55 radius). With
                        // radius 30 and ballon (50, 40), the origin is (35, 65.5) and the extent
                        // is (30, 16.5).
                        d_2.k(scope, color, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (ballon >> 32)) - radius * 0.5f) << 32 | Float.floatToRawIntBits(radius * 0.85f + Float.intBitsToFloat((int) (ballon & 0xffffffffL))) & 0xffffffffL, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius * 0.55f) & 0xffffffffL, (long) Float.floatToRawIntBits(radius * 0.15f) << 32 | Float.floatToRawIntBits(radius * 0.15f) & 0xffffffffL, 240);
                        // Offset by 0.35 radius on both axes from ballon through b_2.f, with 0.28
                        // of the main radius.
                        d_2.Q(scope, q.b(0.6f, AppColors.whiteColor), radius * 0.28f, b_2.f(ballon, (long) Float.floatToRawIntBits(radius * 0.35f) << 32 | Float.floatToRawIntBits(radius * 0.35f) & 0xffffffffL), null, 120);
                        break;
                    }
                    case 7:
                        // This is the only glyph other than 13 that uses AppSupport.drawStar, and
                        // it paints with hintColor instead of the color field.
                        AppSupport.drawStar(scope, AppColors.hintColor, e_2.c(scope.c()) / 2, scope.w());
                        break;
                    case 8: {
                        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
                        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                        long japanBlue = AppColors.hintColor;
                        d_2.k(scope, japanBlue, (long) Float.floatToRawIntBits(width * 0.25f) << 32 | Float.floatToRawIntBits(height * 0.1f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.5f) << 32 | Float.floatToRawIntBits(height * 0.45f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.2f) << 32 | Float.floatToRawIntBits(width * 0.2f) & 0xffffffffL, 240);
                        long white = AppColors.surfaceColor;
                        d_2.B(scope, white, (long) Float.floatToRawIntBits(width * 0.45f) << 32 | Float.floatToRawIntBits(height * 0.55f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.1f) << 32 | Float.floatToRawIntBits(height * 0.2f) & 0xffffffffL, 0.0f, null, 120);
                        d_2.k(scope, white, (long) Float.floatToRawIntBits(width * 0.28f) << 32 | Float.floatToRawIntBits(height * 0.75f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.44f) << 32 | Float.floatToRawIntBits(height * 0.14f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.05f) << 32 | Float.floatToRawIntBits(width * 0.05f) & 0xffffffffL, 240);
                        long outer = japanBlue;
                        // The last two calls reuse japanBlue at radius 0.13w and height 0.28h, and
                        // sit at 0.22w and 0.78w, mirror images about the centre line.
                        d_2.Q(scope, outer, width * 0.13f, (long) Float.floatToRawIntBits(width * 0.22f) << 32 | Float.floatToRawIntBits(height * 0.28f) & 0xffffffffL, new g(width * 0.06f, 0.0f, 0, 0, null, 30), 104);
                        d_2.Q(scope, outer, width * 0.13f, (long) Float.floatToRawIntBits(width * 0.78f) << 32 | Float.floatToRawIntBits(height * 0.28f) & 0xffffffffL, new g(width * 0.06f, 0.0f, 0, 0, null, 30), 104);
                        break;
                    }
                    case 9: {
                        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
                        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                        long bloom = color;
                        // Two blobs sit at (0.3w, 0.78h) and (0.78w, 0.68h). Stems rise from them
                        // at 0.44w and 0.92w, and a wider bar of 0.14w joins the stem tops; all of
                        // it is drawn in the color field.
                        d_2.Q(scope, bloom, width * 0.16f, (long) Float.floatToRawIntBits(width * 0.3f) << 32 | Float.floatToRawIntBits(height * 0.78f) & 0xffffffffL, null, 120);
                        d_2.Q(scope, bloom, width * 0.16f, (long) Float.floatToRawIntBits(width * 0.78f) << 32 | Float.floatToRawIntBits(height * 0.68f) & 0xffffffffL, null, 120);
                        d_2.l(scope, bloom, (long) Float.floatToRawIntBits(width * 0.44f) << 32 | Float.floatToRawIntBits(height * 0.78f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.44f) << 32 | Float.floatToRawIntBits(height * 0.18f) & 0xffffffffL, width * 0.08f, 496);
                        d_2.l(scope, bloom, (long) Float.floatToRawIntBits(width * 0.92f) << 32 | Float.floatToRawIntBits(height * 0.68f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.92f) << 32 | Float.floatToRawIntBits(height * 0.08f) & 0xffffffffL, width * 0.08f, 496);
                        d_2.l(scope, bloom, (long) Float.floatToRawIntBits(width * 0.44f) << 32 | Float.floatToRawIntBits(height * 0.2f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.92f) << 32 | Float.floatToRawIntBits(height * 0.1f) & 0xffffffffL, width * 0.14f, 496);
                        break;
                    }
                    case 10: {
                        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
                        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                        // The second triangle is shifted by 0.38w. With width 100, the first spans
                        // x 10 to 48 and the second spans 48 to 86, so the two meet at 48.
                        Float[] offsets = {0.0f, 0.38f * width};
                        // two triangles side by side
                        for (Number offset : (List<Number>) (List) u2.k_2.o(offsets)) {
                            float shift = offset.floatValue();
                            h_2 h = k_2.a();
                            float left = width * 0.1f + shift;
                            h.h(left, height * 0.2f);
                            h.g(0.48f * width + shift, height * 0.5f);
                            h.g(left, height * 0.8f);
                            h.d();
                            d_2.s(scope, h, color, null, 60);
                        }
                        break;
                    }
                    case 11: {
                        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
                        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                        long gold = color;
                        h_2 h3 = k_2.a();
                        // The shape starts at the left point (0.05w, 0.5h). Two j segments pass
                        // (0.5w, 0.05h) and then (0.5w, 0.95h) as their first pair, and reach the
                        // right and left side points as their second pair.
                        h3.h(width * 0.05f, height * 0.5f);
                        h3.j(width * 0.5f, height * 0.05f, width * 0.95f, height * 0.5f);
                        h3.j(width * 0.5f, height * 0.95f, width * 0.05f, height * 0.5f);
                        h3.d();
                        d_2.s(scope, h3, gold, new g(width * 0.08f, 0.0f, 0, 0, null, 30), 52);
                        d_2.Q(scope, gold, width * 0.15f, scope.w(), null, 120);
                        break;
                    }
                    case 12: {
                        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
                        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                        long ink = color;
                        h_2 h4 = k_2.a();
                        // The outline is symmetric about x = 0.5w: four j segments climb from
                        // (0.15w, 0.75h) to (0.5w, 0.15h) and come back down to (0.85w, 0.75h). A
                        // dot of radius 0.09w follows below it at (0.5w, 0.85h).
                        h4.h(width * 0.15f, height * 0.75f);
                        h4.j(width * 0.25f, height * 0.65f, width * 0.25f, height * 0.45f);
                        h4.j(width * 0.25f, height * 0.15f, width * 0.5f, height * 0.15f);
                        h4.j(width * 0.75f, height * 0.15f, width * 0.75f, height * 0.45f);
                        h4.j(width * 0.75f, height * 0.65f, width * 0.85f, height * 0.75f);
                        h4.d();
                        d_2.s(scope, h4, ink, null, 60);
                        d_2.Q(scope, ink, width * 0.09f, (long) Float.floatToRawIntBits(width * 0.5f) << 32 | Float.floatToRawIntBits(height * 0.85f) & 0xffffffffL, null, 120);
                        break;
                    }
                    case 13: {
                        // The big star uses radius 0.32 of e_2.c and is offset from scope.w() by a
                        // tenth of the size on each axis. The small star has half that radius and
                        // sits at (0.22w, 0.25h).
                        float bigRadius = e_2.c(scope.c()) * 0.32f;
                        long ink2 = color;
                        AppSupport.drawStar(scope, ink2, bigRadius, b_2.g(scope.w(), (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.1f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) * 0.1f) & 0xffffffffL));
                        float smallRadius = e_2.c(scope.c()) * 0.16f;
                        AppSupport.drawStar(scope, ink2, smallRadius, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.22f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) * 0.25f) & 0xffffffffL);
                        break;
                    }
                    case 14: {
                        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
                        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                        long teacup = color;
                        // lineY keeps both packed pairs of the next call at the same y, 0.45h.
                        float lineY = 0.45f * height;
                        d_2.k(scope, teacup, (long) Float.floatToRawIntBits(width * 0.2f) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.6f) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.08f) << 32 | Float.floatToRawIntBits(width * 0.08f) & 0xffffffffL, 240);
                        d_2.s0(scope, teacup, 180.0f, 180.0f, false, (long) Float.floatToRawIntBits(width * 0.3f) << 32 | Float.floatToRawIntBits(height * 0.15f) & 0xffffffffL, (long) Float.floatToRawIntBits(width * 0.4f) << 32 | Float.floatToRawIntBits(height * 0.5f) & 0xffffffffL, new g(width * 0.1f, 0.0f, 0, 0, null, 30), 832);
                        break;
                    }
                    case 15: {
                        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
                        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                        // Three points make an open path, because unlike the other paths this one
                        // is never closed with d(). Its g also differs from the others in the
                        // third argument, 1 instead of 0.
                        h_2 h5 = k_2.a();
                        h5.h(width * 0.15f, height * 0.52f);
                        h5.g(width * 0.42f, height * 0.78f);
                        h5.g(width * 0.88f, height * 0.24f);
                        d_2.s(scope, h5, color, new g(width * 0.14f, 0.0f, 1, 0, null, 26), 52);
                        break;
                    }
                    default:
                        // Reached only by Glyph ordinals above 15.
                        throw new G1.c_2();
                }
                break;
            }
            case 1: {
                d_2 scope = (d_2) obj;
                H2.k_2.e(scope, "$this$Canvas");
                // cell is one ninth of e_2.c of the size and scales every pattern. If e_2.c gives
                // 90, cell is 10, grid lines get width 0.4 and dots get radius 1.2.
                float cell = e_2.c(scope.c()) / 9;
                String key = (String) payload;
                // Branches on the key's hashCode and then confirms with equals, so an unknown key
                // draws nothing, even one that shares a hash.
                switch (key.hashCode()) {
                    case -179234048:
                        if (key.equals("bg_grid")) {
                            // Lines start at 0 and repeat every cell while below the extent. With
                            // width 95 and cell 10 there are ten vertical lines, at x = 0 through
                            // 90.
                            for (float x = 0.0f; x < Float.intBitsToFloat((int) (scope.c() >> 32)); x += cell) {
                                d_2.l(scope, color, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() & 0xffffffffL))) & 0xffffffffL, cell * 0.04f, 496);
                            }
                            for (float y = 0.0f; y < Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)); y += cell) {
                                d_2.l(scope, color, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32))) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, cell * 0.04f, 496);
                            }
                            break;
                        }
                        break;
                    case -179325948:
                        if (key.equals("bg_dots")) {
                            // row counts the finished rows so that each row can alternate its
                            // horizontal start.
                            int row = 0;
                            for (float y = 0.0f; y < Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)); y += cell) {
                                // odd rows are shifted by half a cell
                                float col = row % 2 == 0 ? 0.0f : cell / 2;
                                while (col < Float.intBitsToFloat((int) (scope.c() >> 32))) {
                                    // With cell 10, even rows put dots at x 0, 10, 20 and onward,
                                    // and odd rows put them at 5, 15, 25 and onward.
                                    d_2.Q(scope, color, cell * 0.12f, (long) Float.floatToRawIntBits(col) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, null, 120);
                                    col += cell;
                                }
                                row++;
                            }
                            break;
                        }
                        break;
                    case -980255891:
                        if (key.equals("bg_bubbles")) {
                            // Seeding Random with the key's hash yields the same sequence on every
                            // call, so the bubbles land in the same places on each redraw.
                            Random random = new Random(key.hashCode());
                            for (int i = 0; i < 36; i++) {
                                // Each bubble consumes three values in order: x, y, then the
                                // radius factor. Changing that order or the count of 36 shifts
                                // every later bubble. The radius runs from 0.15 to just under 0.65
                                // cells.
                                long center = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32)) * random.nextFloat()) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) * random.nextFloat()) & 0xffffffffL;
                                d_2.Q(scope, color, (random.nextFloat() * 0.5f + 0.15f) * cell, center, new g(cell * 0.06f, 0.0f, 0, 0, null, 30), 104);
                            }
                            break;
                        }
                        break;
                    case -1247005664:
                        if (key.equals("bg_waves")) {
                            // Rows start one cell down, so no wave runs along y = 0.
                            for (float y = cell; y < Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)); y += cell) {
                                h_2 wave = k_2.a();
                                wave.h(0.0f, y);
                                float x = 0.0f;
                                while (x < Float.intBitsToFloat((int) (scope.c() >> 32))) {
                                    // Each pass adds two j segments covering two cells. With cell
                                    // 10 and x at 0, the first ends at (10, y) using (5, y - 3),
                                    // and the second ends at (20, y) using (15, y + 3).
                                    wave.j(cell / 2 + x, y - cell * 0.3f, x + cell, y);
                                    // crest must be computed before x advances, because it is 1.5
                                    // cells past the old x.
                                    float crest = 1.5f * cell + x;
                                    x += 2 * cell;
                                    wave.j(crest, cell * 0.3f + y, x, y);
                                }
                                d_2.s(scope, wave, color, new g(cell * 0.08f, 0.0f, 0, 0, null, 30), 52);
                            }
                            break;
                        }
                        break;
                    case -1250153497:
                        if (key.equals("bg_stars")) {
                            // Seeded the same way as the bubbles, but the hash of "bg_stars"
                            // differs, so the layout differs. The star radius is 0.6 times the
                            // bubble range, 0.09 to just under 0.39 cells.
                            Random random2 = new Random(key.hashCode());
                            for (int i = 0; i < 36; i++) {
                                long center2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32)) * random2.nextFloat()) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) * random2.nextFloat()) & 0xffffffffL;
                                AppSupport.drawStar(scope, color, (random2.nextFloat() * 0.5f + 0.15f) * cell * 0.6f, center2);
                            }
                            break;
                        }
                        break;
                }
                break;
            }
            case 2: {
                ProgressState current = (ProgressState) obj;
                // getValue is read on each call, so each run sees the map as it is at that moment;
                // only the values are used and the keys are ignored.
                Map map = (Map) ((Z_2) payload).getValue();
                // equip every saved cosmetic, skipping those that cannot be equipped
                for (String cosmeticObject : (Collection<String>) map.values()) {
                    // Each successful equip becomes the input of the next, so later cosmetics are
                    // applied onto what earlier ones produced. A null result leaves current
                    // unchanged, and an empty map returns obj as given.
                    ProgressState state = Shop.INSTANCE.equip(current, cosmeticObject, color);
                    if (state != null) {
                        current = state;
                    }
                }
                return current;
            }
            default: {
                ProgressState state2 = (ProgressState) obj;
                Puzzle puzzle = (Puzzle) payload;
                // Taken by every kind other than 0, 1 and 2; payload must be a Puzzle.
                return ProgressEngine.INSTANCE.shown(state2, puzzle, color);
            }
        }
        return unit;
    }
}
