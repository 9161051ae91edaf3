package game;

import app.animation2.ChestSlotContent;
import app.theme.AppColors;

import com.melnevio.core.collection.ChestType;

/**
 * The chest: drawChest paints it into a draw scope (the lid lifts and tilts open as burst goes
 * from 0 to 1), ChestIcon is the chest composable in its type's colour.
 */
public abstract class FenParser {
    /** Chest colour per type: starter sky, daily sun, weekly berry. */
    public static long chestColor(ChestType type) {
        switch (type) {
            case STARTER:
                return AppColors.skyColor;
            case DAILY:
                return AppColors.sunColor;
            default:
                return AppColors.berryColor;
        }
    }

    public static void drawChest(d0.d_2 scope, float burst, long color) {
        long size = scope.c();
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) (size & 0xffffffffL));
        long ink = AppColors.borderColor;
        long wood = AppColors.woodColor;
        // The body fills the lower 55% of the scope, 10% in from each side.
        float left = w * 0.1f;
        float top = h * 0.42f;
        float bodyW = w * 0.8f;
        float bodyH = h * 0.48f;
        long corner = a0.b_2.of(w * 0.06f, w * 0.06f);
        d0.d_2.k(scope, ink, a0.b_2.of(left - w * 0.02f, top - w * 0.02f), a0.b_2.of(bodyW + w * 0.04f, bodyH + w * 0.04f), corner, 240);
        d0.d_2.k(scope, color, a0.b_2.of(left, top), a0.b_2.of(bodyW, bodyH), corner, 240);
        // Two wooden bands across the body.
        d0.d_2.B(scope, wood, a0.b_2.of(left + bodyW * 0.2f, top), a0.b_2.of(bodyW * 0.1f, bodyH), 0f, null, 120);
        d0.d_2.B(scope, wood, a0.b_2.of(left + bodyW * 0.7f, top), a0.b_2.of(bodyW * 0.1f, bodyH), 0f, null, 120);
        // The lid rises by up to 18% of the height and tilts back by up to 20 degrees.
        float lift = h * 0.18f * burst;
        S1.s_2 context = scope.a0();
        long saved = context.h();
        context.g().e();
        try {
            ((F.I_2) context.d).v(-20f * burst, a0.b_2.of(left, top - lift));
            long lidTop = a0.b_2.of(left - w * 0.03f, top - h * 0.16f - lift);
            long lidSize = a0.b_2.of(bodyW + w * 0.06f, h * 0.16f);
            d0.d_2.k(scope, ink, a0.b_2.of(left - w * 0.05f, top - h * 0.18f - lift), a0.b_2.of(bodyW + w * 0.1f, h * 0.2f), corner, 240);
            d0.d_2.k(scope, color, lidTop, lidSize, corner, 240);
        } finally {
            C.e_2.u(context, saved);
        }
        // The lock sits on the body's top edge.
        d0.d_2.Q(scope, AppColors.sunGlowColor, w * 0.07f, a0.b_2.of(w / 2f, top + h * 0.06f), null, 120);
        d0.d_2.Q(scope, ink, w * 0.07f, a0.b_2.of(w / 2f, top + h * 0.06f), new d0.g(w * 0.02f, 0f, 0, 0, null, 30), 104);
    }

    public static void ChestIcon(ChestType type, float size, U.m_2 modifier, I.o_2 composer, int changed) {
        composer.T(-1027340918);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.e(type.ordinal()) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.x()) {
            composer.N();
        } else {
            final long color = chestColor(type);
            composer.S(1157296644);
            Object draw = composer.H();
            if ((dirty & 14) == 4 || draw == I.k_2.a) {
                draw = new app.animation2.SparkleDrawer(0f, color);
                composer.c0(draw);
            }
            composer.p(false);
            k1.i_2.b(androidx.compose.foundation.layout.c_2.f(modifier, size), (G2.c_2) draw, composer, 0);
        }
        I.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChestSlotContent(type, size, modifier, changed);
        }
    }
}
