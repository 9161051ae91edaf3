/*
 * Renders a one-shot confetti burst tied to a long `target` and reports its recompose callback.
 * When the target is 0 or reduce motion is on, it draws nothing. Otherwise it remembers 42
 * particles made from a random source derived from the target, a progress state starting at 0 and
 * an effect that drives that state, and it draws them through a remembered `BurstDraw` until
 * progress reaches 1. `animateAlpha` and `animateDepth` follow the same remember-then-run-effect
 * pattern for a single animated number.
 */
package app.animation2;

import app.chess.FenParser;
import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ThemeKt;
import java.util.ArrayList;
import java.util.List;

public abstract class PieceBurst {
    public static final int NO_FLAGS;
    /**
     * Built from `AppColors.WHITE` with 0.55 through `b0.q.b`, the same call `BurstDraw` uses to
     * apply its fade alpha to a palette color.
     */
    public static final long DEFAULT_COLOR;

    static {
        NO_FLAGS = 0;
        DEFAULT_COLOR = b0.q.b(0.55F, AppColors.WHITE);
    }

    public static final void drawPieceBurst(long target, U.m_2 modifier, long offset, int index, I.o_2 composer, int changed, int flags) {
        composer.T(-1773638822);
        // Two bits per parameter: 4 or 2 for `target` and 32 or 16 for `modifier`, chosen by
        // `composer.f` and `composer.g`.
        int dirty = (composer.f(target) ? 4 : 2) | changed | (composer.g(modifier) ? 32 : 16);
        // Bit 4 of `flags` marks an omitted offset. Bits 0x180 are then set, and the default
        // offset is substituted further down.
        int offsetDefault = flags & 4;
        if (offsetDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(offset) ? 256 : 128;
        }
        int allDirty = dirty | 0xc00;
        // The mask passes only when the target, modifier and offset slots hold their lower choice
        // (2, 16, 128) and bit 1 is clear. Bit 0x400 is always set by the line above.
        if ((allDirty & 0x493) == 1170 && composer.x()) {
            composer.N();
        } else {
            // The default origin is half the width across and 0.45 of the height down, packed
            // x-high and y-low like every point in `BurstDraw`.
            offset = offsetDefault != 0 ? (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.45F) & 0xffffffffL
                    : offset;
            composer.S(635113985);
            // A zero target or reduce motion gives `skip` 1. The group opened just above is closed
            // first, and the early return leaves only a `ChestSlotWrapper` as the recompose
            // callback.
            int skip = target != 0L && !((Boolean) composer.k(ThemeKt.LocalReduceMotion)).booleanValue() ? 0 : 1;
            composer.p(false);
            if (skip != 0) {
                I.s0_2 recomposeScope = composer.r();
                if (recomposeScope != null) {
                    recomposeScope.d = new ChestSlotWrapper(target, modifier, offset, changed, flags, 0);
                    return;
                }
                return;
            }
            // Five colors: sun, the palette's accent, soft and deep, then sky. Each particle
            // stores an index into this list.
            b0.q[] colors = new b0.q[5];
            ColorPalette palette = (ColorPalette) composer.k(ThemeKt.LocalPalette);
            long sun = AppColors.SUN;
            colors[0] = new b0.q(sun);
            long accent = palette.accent;
            colors[1] = new b0.q(accent);
            long soft = palette.soft;
            colors[2] = new b0.q(soft);
            long deep = palette.deep;
            colors[3] = new b0.q(deep);
            long sky = AppColors.SKY;
            colors[4] = new b0.q(sky);
            List colorList = u2.k_2.o(colors);
            composer.S(5004770);
            int targetBits = allDirty & 0xe;
            // Slot value 4 means the target changed. That forces a new particle list, while any
            // other value reuses the remembered one.
            int targetChanged = targetBits == 4 ? 1 : 0;
            Object remembered = composer.H();
            Object empty = I.k_2.a;
            if (targetChanged != 0 || remembered == empty) {
                int colorCount = colorList.size();
                // A fresh random source is created from the target each time the list is rebuilt.
                L2.d_2 random = FenParser.createRandom(target);
                ArrayList created = new ArrayList<>(42);
                for (int count = 0; count < 42; count++) {
                    // Launch angle between 20 and 160 degrees upwards, in radians.
                    float angle = -(random.c() * 140.0F + 20.0F) * 3.1415927F / 180.0F;
                    // Maps linearly: `c()` of 0 gives 0.45 and `c()` of 1 gives 1.2.
                    float velocity = random.c() * 0.75F + 0.45F;
                    double radians = angle;
                    float directionX = (float) Math.cos(radians) * velocity;
                    float directionY = (float) Math.sin(radians) * velocity;
                    long direction = (long) Float.floatToRawIntBits(directionX) << 32 | Float.floatToRawIntBits(directionY) & 0xffffffffL;
                    // Spin maps 0 to -1 and 1 to 1. Size maps 0 to 0.7 and 1 to 1.3. Phase maps 0
                    // to 4 and 1 to 12.
                    float spin = random.c() * 2.0F - 1.0F;
                    float startAngle = random.c() * 360.0F;
                    float size = random.c() * 0.6F + 0.7F;
                    int colorIndex = random.f(colorCount);
                    float phase = random.c() * 8.0F + 4.0F;
                    created.add(new Particle(direction, spin, startAngle, size, colorIndex, phase));
                }
                composer.c0(created);
                remembered = created;
            }
            List particles = (List) remembered;
            composer.p(false);
            composer.S(5004770);
            // The progress state is recreated at 0 whenever the target changes, so a new target
            // restarts the burst from the beginning.
            int progressKeyChanged = targetBits == 4 ? 1 : 0;
            Object rememberedProgress = composer.H();
            if (progressKeyChanged != 0 || rememberedProgress == empty) {
                rememberedProgress = n.d_2.a(0.0F);
                composer.c0(rememberedProgress);
            }
            n.c_2 progress = (n.c_2) rememberedProgress;
            composer.p(false);
            Long key = target;
            composer.S(5004770);
            boolean progressChanged = composer.i(progress);
            Object rememberedEffect = composer.H();
            if (progressChanged || rememberedEffect == empty) {
                rememberedEffect = new ProgressEffect(progress, null);
                composer.c0(rememberedEffect);
            }
            G2.e_2 effect = (G2.e_2) rememberedEffect;
            composer.p(false);
            // The effect goes to `I.b_2.e` with the boxed target as its key. It is recreated only
            // when the progress object itself differs.
            I.b_2.e(effect, composer, key);
            // Once progress reaches 1, nothing is drawn. This early return also skips the
            // `BurstContent` registration at the end.
            if (((Number) progress.d()).floatValue() >= 1.0F) {
                I.s0_2 recomposeScope = composer.r();
                if (recomposeScope != null) {
                    recomposeScope.d = new ChestSlotWrapper(target, modifier, offset, changed, flags, 1);
                    return;
                }
                return;
            }
            composer.S(-1224400529);
            // Slot 0x380 equal to 256 means the offset changed. A new draw object is built
            // whenever progress, offset, particles or colors differ.
            boolean drawChanged = composer.i(progress) | (allDirty & 0x380) == 256 | composer.i(particles) | composer.g(colorList);
            Object rememberedDraw = composer.H();
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new BurstDraw(progress, offset, particles, colorList);
                composer.c0(rememberedDraw);
            }
            G2.c_2 onDraw = (G2.c_2) rememberedDraw;
            composer.p(false);
            // Shifting by 3 moves the modifier bits into the first slot. For example, 32 becomes
            // 4.
            k1.i_2.b(modifier, onDraw, composer, allDirty >> 3 & 0xe);
            index = 42;
        }
        // Reached from both the skip branch at the top and the drawing branch. This installs a
        // `BurstContent` that repeats this call with the same arguments.
        I.s0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new BurstContent(target, modifier, offset, index, changed, flags);
        }
    }

    /**
     * Returns the current value of a remembered state. The state starts at 1.0 under reduce motion
     * and at 0.6 otherwise, and it is rebuilt whenever `key` changes. An `AlphaEffect` keyed by
     * `key` drives it.
     */
    public static final float animateAlpha(int changed, I.o_2 composer, Object key) {
        composer.S(-1679465777);
        boolean reduceMotion = (Boolean) composer.k(ThemeKt.LocalReduceMotion);
        composer.S(5004770);
        boolean keyChanged = composer.g(key);
        Object remembered = composer.H();
        Object empty = I.k_2.a;
        if (keyChanged || remembered == empty) {
            remembered = n.d_2.a(reduceMotion ? 1.0F : 0.6F);
            composer.c0(remembered);
        }
        n.c_2 alpha = (n.c_2) remembered;
        composer.p(false);
        composer.S(-1633490746);
        boolean stateChanged = composer.h(reduceMotion) | composer.i(alpha);
        Object rememberedEffect = composer.H();
        if (stateChanged || rememberedEffect == empty) {
            rememberedEffect = new AlphaEffect(reduceMotion, alpha, null);
            composer.c0(rememberedEffect);
        }
        G2.e_2 effect = (G2.e_2) rememberedEffect;
        composer.p(false);
        I.b_2.e(effect, composer, key);
        float value = ((Number) alpha.d()).floatValue();
        composer.p(false);
        return value;
    }

    /**
     * The depth state is created once with no key. It starts at `target` under reduce motion and
     * at 0 otherwise. The effect is rebuilt when reduce motion, the state or `target` changes.
     */
    public static final int animateDepth(int target, I.o_2 composer) {
        composer.S(-1177426487);
        Boolean reduceMotionValue = (Boolean) composer.k(ThemeKt.LocalReduceMotion);
        boolean reduceMotion = reduceMotionValue;
        composer.S(1849434622);
        Object remembered = composer.H();
        Object empty = I.k_2.a;
        if (remembered == empty) {
            remembered = n.d_2.a(reduceMotion ? target : 0.0F);
            composer.c0(remembered);
        }
        n.c_2 depth = (n.c_2) remembered;
        composer.p(false);
        Integer key = target;
        composer.S(-1746271574);
        boolean stateChanged = composer.h(reduceMotion) | composer.i(depth) | composer.e(target);
        Object rememberedEffect = composer.H();
        if (stateChanged || rememberedEffect == empty) {
            rememberedEffect = new DepthEffect(reduceMotion, depth, target, null);
            composer.c0(rememberedEffect);
        }
        G2.e_2 effect = (G2.e_2) rememberedEffect;
        composer.p(false);
        I.b_2.g(key, reduceMotionValue, effect, composer);
        // The float is truncated by the cast, so 2.9 yields 2 and -0.5 yields 0.
        int value = (int) ((Number) depth.d()).floatValue();
        composer.p(false);
        return value;
    }
}
