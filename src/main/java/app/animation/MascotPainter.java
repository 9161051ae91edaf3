/*
 * Renders an animated mascot. drawMascot keeps a MascotAnimator in a composer slot and derives
 * looping breath and sleep-z floats. It hands AwakeWaiter and StateUpdater blocks, keyed on mood
 * and zzz, to I.b_2.g and I.b_2.f, and passes a cached SemanticsBlock to k1.i_2.b. The static
 * helpers draw onto a d_2 scope in fixed coordinates: drawBody lays ink first and colour over it,
 * drawFace picks eyes and mouth by mood ordinal, drawMoodAccent adds per-mood extras, and
 * drawSparkles places stars around outlinePoints. Points are packed into a long, with x's float
 * bits in the high half and y's in the low half.
 */
package app.animation;

import F.I_2;
import G2.c_2;
import G2.e_2;
import I.V_2;
import I.o_2;
import I.s0_2;
import S1.s_2;
import U.m_2;
import a0.b_2;
import app.graphics2.h_2;
import app.graphics2.k_2;
import app.graphics2.q;
import d0.d_2;
import d0.g;
import n.C0_2;
import n.G_2;
import n.O_2;
import n.w_2;
import t2.p_2;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MascotPainter {
    /**
     * Six (x, y) pairs within -1..1. drawSparkles scales each one by a spread of 20 to 31 and adds
     * (50, 46) to place one star per entry.
     */
    public static final List<float[]> outlinePoints;

    static {
        outlinePoints = u2.m_2.t(new float[][]{new float[]{-1.0F, -0.6F}, new float[]{-0.4F, -1.0F}, new float[]{0.5F, -1.0F}, new float[]{1.0F, -0.5F}, new float[]{1.0F, 0.4F}, new float[]{-1.0F, 0.35F}});
    }

    /**
     * $changed holds caller-supplied bits for each argument in groups: mood 6, modifier 48,
     * stateIndex 384, zzz 3072. In i, bit 4 makes stateIndex default to 0 and bit 8 makes zzz
     * default to false. $dirty merges these bits with the composer's own checks and decides both
     * skipping and which cached blocks are rebuilt.
     */
    public static final void drawMascot(Mood mood, m_2 modifier, long stateIndex, boolean zzz, o_2 composer, int $changed, int i) {
        H2.k_2.e(mood, "mood");
        composer.T(-437678707);
        int $dirty;
        // composer.e is asked about the ordinal only when the caller left mood's group empty. A
        // true result puts 4 in the group and a false one puts 2; the same pattern gives 32/16 for
        // modifier, 256/128 for stateIndex and 2048/1024 for zzz.
        if (($changed & 6) == 0) {
            $dirty = (composer.e(mood.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.g(modifier) ? 32 : 16;
        }

        int defaultStateIndex = i & 4;
        if (defaultStateIndex != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.f(stateIndex) ? 256 : 128;
        }

        int defaultZzz = i & 8;
        // A defaulted zzz sets its group to 3072. zzzDirty below is then 3072, not 2048, so the
        // zzz term never forces AwakeWaiter or StateUpdater to be rebuilt.
        if (defaultZzz != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.h(zzz) ? 2048 : 1024;
        }

        // 1171 selects bit 1 plus the low bit of each group (2, 16, 128, 1024). Example: with
        // $changed 0 and all four composer checks false, $dirty is 2|16|128|1024 = 1170, so if
        // composer.x() is true the body is skipped and composer.N() runs instead.
        if (($dirty & 1171) == 1170 && composer.x()) {
            composer.N();
        } else {
            if (defaultStateIndex != 0) {
                stateIndex = 0L;
            }

            if (defaultZzz != 0) {
                zzz = false;
            }

            composer.S(1849434622);
            // A MascotAnimator is created and written back with c0 only when the slot holds the
            // I.k_2.a marker. Later passes therefore read the same instance from H().
            Object animatorSlot = composer.H();
            Object empty = I.k_2.a;
            if (animatorSlot == empty) {
                animatorSlot = new MascotAnimator();
                composer.c0(animatorSlot);
            }

            MascotAnimator animator = (MascotAnimator) animatorSlot;
            composer.p(false);
            composer.S(297564373);
            float zz = 0.0F;
            float breath;
            if (zzz) {
                breath = 0.0F;
            } else {
                G_2 breathe = n.d_2.m("bop", composer);
                C0_2 breathTween = n.d_2.o(1700, 0, w_2.a, 2);
                O_2 repeatMode = O_2.Restart;
                breath = ((Number) n.d_2.e(breathe, 0.0F, 1.0F, n.d_2.l(breathTween, 4), "breath", composer).f.getValue()).floatValue();
            }

            composer.p(false);
            composer.S(297575688);
            // zz animates only when mood is SLEEP and zzz is false; every other case leaves it at
            // 0.
            if (!zzz && mood == Mood.SLEEP) {
                zz = ((Number) n.d_2.e(n.d_2.m("z", composer), 0.0F, 1.0F, n.d_2.l(n.d_2.o(2600, 0, w_2.b, 2), 6), "zz", composer).f.getValue()).floatValue();
            }

            composer.p(false);
            composer.S(-1746271574);
            // zzzDirty is 2048 only when zzz was found changed, and moodDirty is 4 only when mood
            // was. Either one, or composer.i(animator), replaces the cached AwakeWaiter; the
            // non-short-circuit | still runs composer.i on every pass.
            int zzzDirty = $dirty & 7168;
            int moodDirty = $dirty & 14;
            boolean wakeChanged = zzzDirty == 2048 | moodDirty == 4 | composer.i(animator);
            Object wakeSlot = composer.H();
            if (wakeChanged || wakeSlot == empty) {
                wakeSlot = new AwakeWaiter(mood, animator, null, zzz);
                composer.c0(wakeSlot);
            }

            e_2 wakeOnMood = (e_2) wakeSlot;
            composer.p(false);
            I.b_2.g(mood, zzz, wakeOnMood, composer);
            composer.S(-1746271574);
            boolean stateChanged = moodDirty == 4 | composer.i(animator) | zzzDirty == 2048;
            Object stateSlot = composer.H();
            if (stateChanged || stateSlot == empty) {
                stateSlot = new StateUpdater(mood, animator, null, zzz);
                composer.c0(stateSlot);
            }

            e_2 stateToTarget = (e_2) stateSlot;
            composer.p(false);
            // Unlike the wake call, this one also receives stateIndex, yet stateIndex plays no
            // part in rebuilding the StateUpdater.
            I.b_2.f(mood, stateIndex, zzz, stateToTarget, composer);
            composer.S(1849434622);
            Object semanticsSlot = composer.H();
            if (semanticsSlot == empty) {
                semanticsSlot = new P2.j_2(12);
                composer.c0(semanticsSlot);
            }

            c_2 clearSemantics = (c_2) semanticsSlot;
            composer.p(false);
            AtomicInteger semanticsIds = A0.l_2.a;
            // The semantics block is built only once per slot. The caller's modifier wrapped with
            // it is the modifier that k1.i_2.b receives.
            m_2 clearedModifier = modifier.c(new ClearAndSetSemanticsElement((kotlin.jvm.functions.Function1) clearSemantics));
            composer.S(-1224400529);
            // breath and zz are compared through composer.d, so the draw block is rebuilt whenever
            // either animated float moves, as well as on a mood change.
            boolean drawChanged = moodDirty == 4 | composer.i(animator) | composer.d(breath) | composer.d(zz);

            Object drawSlot = composer.H();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new SemanticsBlock(mood, animator, breath, zz);
                composer.c0(drawSlot);
            }

            c_2 draw = (c_2) drawSlot;
            composer.p(false);
            k1.i_2.b(clearedModifier, draw, composer, 0);
        }

        // composer.r() may return null. When it does not, its d gets a RecomposeBlock that carries
        // every argument together with $changed and i.
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RecomposeBlock(mood, modifier, stateIndex, zzz, $changed, i);
        }
    }

    /**
     * Strokes one open curve across the circle (x, y, radius), from the left edge through j's
     * middle point to the right edge. Example: (42.6, 36.6, 2.8) with downward runs from (39.8,
     * 37.58) via (42.6, 33.52) to (45.4, 37.58), which is an arch; without downward the ends sit
     * 0.1r above y and the middle point 0.9r below.
     */
    public static final void drawTear(d_2 $this$drawTear, float x, float y, float radius, boolean downward) {
        h_2 path = k_2.a();
        path.h(x - radius, (downward ? radius * 0.35F : -radius * 0.1F) + y);
        path.j(x, (downward ? -radius * 1.1F : 0.9F * radius) + y, x + radius, y + (downward ? radius * 0.35F : -radius * 0.1F));
        d_2.s($this$drawTear, path, MascotPaths.inkColor, new g(1.2F, 0.0F, 1, 0, null, 26), 52);
    }

    /**
     * Draw order matters. Each ink shape goes down first, filled and then drawn again with
     * outline, and its colour fill comes later at the same size, so ink stays visible only where
     * it reaches past that fill. Moving a colour pass before its ink pass would bury the colour.
     */
    public static final void drawBody(d_2 $this$drawBody) {
        g outline = new g(2.6F, 0.0F, 0, 1, null, 22);
        h_2 earPath = MascotPaths.rightEarPath;
        long ink = MascotPaths.inkColor;
        d_2.s($this$drawBody, earPath, ink, null, 60);
        d_2.s($this$drawBody, earPath, ink, outline, 52);
        // Ink rings behind the spots, slightly larger than the spots themselves
        for (float[] dot : DotLayouts.outerDots) {
            float cx = dot[0];
            float cy = dot[1];
            float r = dot[2];
            // The ring radius is r + 1.3. The first outer spot (51, 25.4, 6) gets an ink disc of
            // 7.3, which the later radius-6 spot reduces to a ring 1.3 wide.
            d_2.Q($this$drawBody, MascotPaths.inkColor, 2.6F / 2 + r,
                    (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL, null, 120);
        }

        for (h_2 part : (List<h_2>) u2.k_2.o(new h_2[]{MascotPaths.bodyPath, MascotPaths.basePath})) {
            long partInk = MascotPaths.inkColor;
            d_2.s($this$drawBody, part, partInk, null, 60);
            d_2.s($this$drawBody, part, partInk, outline, 52);
        }

        d_2.s($this$drawBody, MascotPaths.rightEarPath, MascotPaths.highlightColor, null, 60);
        for (float[] dot : DotLayouts.outerDots) {
            float cx = dot[0];
            float cy = dot[1];
            float r = dot[2];
            d_2.Q($this$drawBody, MascotPaths.highlightColor, r,
                    (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL, null, 120);
            // Each spot also gets a shine disc of radius 0.22r, moved 0.3r up and left. For (51,
            // 25.4, 6) that is radius 1.32 at (49.2, 23.6).
            long shine = MascotPaths.softColor;
            float shineOffset = r * 0.3F;
            d_2.Q($this$drawBody, shine, 0.22F * r,
                    (long) Float.floatToRawIntBits(cx - shineOffset) << 32
                    | Float.floatToRawIntBits(cy - shineOffset) & 0xffffffffL, null, 120);
        }

        d_2.s($this$drawBody, MascotPaths.bodyPath, MascotPaths.furColor, null, 60);
        d_2.s($this$drawBody, MascotPaths.leftInnerEarPath, MascotPaths.lightFurColor, null, 60);
        h_2 innerEar = MascotPaths.rightInnerEarPath;
        long shade = MascotPaths.shadeColor;
        d_2.s($this$drawBody, innerEar, shade, null, 60);
        d_2.s($this$drawBody, MascotPaths.mouthPath, shade, new g(1.1F, 0.0F, 1, 0, null, 26), 52);
        d_2.s($this$drawBody, MascotPaths.basePath, MascotPaths.highlightColor, null, 60);
        d_2.s($this$drawBody, MascotPaths.chinPath, MascotPaths.softColor, null, 60);
        d_2.Q($this$drawBody, MascotPaths.inkColor, 0.9F,
                (long) Float.floatToRawIntBits(34.4F) << 32 | Float.floatToRawIntBits(39.8F) & 0xffffffffL, null, 120);
    }

    /**
     * Two independent switches on mood.ordinal() draw the eyes first and then the nose or mouth.
     * Ordinals 2, 3 and 7 get arched closed eyes, 6 gets cup-shaped ones, and every other ordinal
     * gets open eyes.
     */
    public static final void drawFace(d_2 $this$drawFace, Mood mood, MascotAnimator anim) {
        switch (mood.ordinal()) {
            case 2:
            case 3:
            case 7:
                Iterator closedUp = DotLayouts.innerDots.iterator();

                while (closedUp.hasNext()) {
                    float[] p = (float[]) closedUp.next();
                    drawTear($this$drawFace, p[0], p[1], p[2], true);
                }
                break;
            case 6:
                Iterator closedDown = DotLayouts.innerDots.iterator();

                while (closedDown.hasNext()) {
                    float[] p = (float[]) closedDown.next();
                    drawTear($this$drawFace, p[0], p[1], p[2], false);
                }

                break;
            default: {
                // blinkScale maps an offsetX of 0 to 1 and an offsetX of 1 to 0.08. For OOPS the
                // eye radius is also widened by 12% and the pupil shrinks to 0.38r.
                float blinkScale = 1.0F - ((Number) anim.offsetX.d()).floatValue() * 0.92F;
                float widen = mood == Mood.OOPS ? 1.12F : 1.0F;

                for (float[] p : DotLayouts.innerDots) {
                    float cx = p[0];
                    float cy = p[1];
                    float r0 = p[2];
                    long eye = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL;
                    float r = r0 * widen;
                    long pupil = ((b_2) anim.position.d()).a;
                    int dir = mood == Mood.OOPS ? 1 : 0;
                    s_2 scope = $this$drawFace.a0();
                    long checkpoint = scope.h();
                    // Each eye takes its own checkpoint and hands it back to C.e_2.u in finally,
                    // so that call runs once per eye even if drawing throws.
                    scope.g().e();

                    try {
                        // Squash the eye vertically around its centre for blinking
                        ((I_2) scope.d).w(1.0F, blinkScale, eye);
                        long white = MascotPaths.whiteColor;
                        d_2.Q($this$drawFace, white, r, eye, null, 120);
                        float pupilRadius = r * (dir != 0 ? 0.38F : 0.62F);
                        // Example: with r 2.8 and the normal pupil, pupilRadius is 1.736 and
                        // maxTravel is 0.914. A pupil value of (0, 0) then gives the offset
                        // (-0.336, 0.14) that is combined with eye through b_2.g.
                        float maxTravel = r - pupilRadius - 0.15F;
                        float px = Float.intBitsToFloat((int) (pupil >> 32)) * maxTravel - 0.12F * r;
                        float py = 0.05F * r + Float.intBitsToFloat((int) (pupil & 0xFFFFFFFFL)) * maxTravel;
                        long pupilCenter = b_2.g(eye,
                                (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xffffffffL);
                        d_2.Q($this$drawFace, MascotPaths.inkColor, pupilRadius, pupilCenter, null, 120);
                        // The glints use the offsets (dy, dy) and (dx, dx) from pupilCenter, which
                        // are -0.45 and +0.45 pupil radii on both axes, with radii 0.22r and 0.1r.
                        float dy = -pupilRadius * 0.45F;
                        d_2.Q($this$drawFace, white, 0.22F * r, b_2.g(pupilCenter,
                                (long) Float.floatToRawIntBits(dy) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL), null, 120);
                        float dx = pupilRadius * 0.45F;
                        d_2.Q($this$drawFace, white, r * 0.1F, b_2.g(pupilCenter,
                                (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dx) & 0xffffffffL), null, 120);
                    } finally {
                        C.e_2.u(scope, checkpoint);
                    }
                }
                break;
            }
        }

        switch (mood.ordinal()) {
            case 0:
                d_2.s($this$drawFace, MascotPaths.nosePath, MascotPaths.inkColor, null, 60);
                d_2.Q($this$drawFace, MascotPaths.blushColor, 1.1F,
                        (long) Float.floatToRawIntBits(45.3F) << 32 | Float.floatToRawIntBits(43.1F) & 0xffffffffL, null, 120);
                break;
            case 1:
            case 6: {
                h_2 smile = k_2.a();
                // The middle point sits 2.4 below both ends, at y 40.8, so the stroke bends down
                // between x 43.3 and 47.3.
                smile.h(43.3F, 40.800003F);
                smile.j(45.3F, 43.2F, 47.3F, 40.800003F);
                d_2.s($this$drawFace, smile, MascotPaths.inkColor, new g(1.0F, 0.0F, 1, 0, null, 26), 52);
                break;
            }
            case 2:
            case 3:
            case 7: {
                // This draws the same nose and blush as ordinal 0, but inside a checkpoint with
                // w(1.3, 1.3) about (45.3, 40.4), near the nose's top edge.
                long pivot = (long) Float.floatToRawIntBits(45.3F) << 32 | Float.floatToRawIntBits(40.4F) & 0xffffffffL;
                s_2 scope = $this$drawFace.a0();
                long checkpoint = scope.h();
                scope.g().e();

                try {
                    ((I_2) scope.d).w(1.3F, 1.3F, pivot);
                    d_2.s($this$drawFace, MascotPaths.nosePath, MascotPaths.inkColor, null, 60);
                    d_2.Q($this$drawFace, MascotPaths.blushColor, 1.1F,
                            (long) Float.floatToRawIntBits(45.3F) << 32 | Float.floatToRawIntBits(43.1F) & 0xffffffffL, null, 120);
                } finally {
                    C.e_2.u(scope, checkpoint);
                }
                break;
            }
            case 4: {
                h_2 frown = k_2.a();
                // The middle point at y 41 lies above both ends (42 and 41.6), so the stroke bows
                // upward, with the right end slightly higher.
                frown.h(43.5F, 42.0F);
                frown.j(45.3F, 41.0F, 47.1F, 41.600002F);
                d_2.s($this$drawFace, frown, MascotPaths.inkColor, new g(1.0F, 0.0F, 1, 0, null, 26), 52);
                break;
            }
            case 5:
                d_2.U($this$drawFace, MascotPaths.inkColor,
                        (long) Float.floatToRawIntBits(44.0F) << 32 | Float.floatToRawIntBits(41.0F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(2.6F) << 32 | Float.floatToRawIntBits(3.0F) & 0xffffffffL, null, 120);
                break;
            // Any ordinal outside 0 to 7 throws here, so a new Mood constant needs a case in this
            // switch.
            default:
                throw new G1.c_2();
        }
    }

    /**
     * Only ordinals 4, 5 and 6 draw anything, and only ordinal 6 reads pulse.
     */
    public static final void drawMoodAccent(d_2 $this$drawMoodAccent, Mood mood, MascotAnimator anim, float pulse) {
        switch (mood.ordinal()) {
            case 4: {
                // Puff size follows sin(puffProgress / -7 · π/2). A progress of -7 gives a factor
                // of 1, -3.5 about 0.707, and 0 gives 0. Each p_2's d, e and f serve as x, y and
                // base radius.
                float angle = ((Number) anim.puffProgress.d()).floatValue() / -7.0F * 3.1415927F / 2.0F;
                float cloudAmp = (float) Math.sin(angle);
                p_2[] puffs = new p_2[]{new p_2(29.5F, 27.0F, 1.2F), new p_2(26.5F, 22.5F, 1.8F), new p_2(30.0F, 17.0F, 2.8F)};
                List drawCloudPuff = u2.k_2.o(puffs);
                Iterator spawnTimer = drawCloudPuff.iterator();

                while (spawnTimer.hasNext()) {
                    p_2 puff = (p_2) spawnTimer.next();
                    float spawnJitter = ((Number) puff.d).floatValue();
                    float cloudBob = ((Number) puff.e).floatValue();
                    float i = ((Number) puff.f).floatValue();
                    long puffCenter = (long) Float.floatToRawIntBits(spawnJitter) << 32 | Float.floatToRawIntBits(cloudBob) & 0xffffffffL;
                    d_2.Q($this$drawMoodAccent, MascotPaths.whiteColor, i * cloudAmp, puffCenter, null, 120);
                    d_2.Q($this$drawMoodAccent, MascotPaths.inkColor, i * cloudAmp, puffCenter, new g(0.6F, 0.0F, 0, 0, null, 30), 104);
                }

                break;
            }
            case 5: {
                h_2 drop = k_2.a();
                // The drop is closed, with its tip at (33, 25.8) and two curves meeting at (33,
                // 31.2). It is filled with accentColor and then traced in ink.
                drop.h(33.0F, 25.8F);
                drop.e(35.2F, 29.0F, 34.8F, 31.2F, 33.0F, 31.2F);
                drop.e(31.2F, 31.2F, 30.8F, 29.0F, 33.0F, 25.8F);
                drop.d();
                d_2.s($this$drawMoodAccent, drop, MascotPaths.accentColor, null, 60);
                d_2.s($this$drawMoodAccent, drop, MascotPaths.inkColor, new g(0.7F, 0.0F, 0, 0, null, 30), 52);
                break;
            }
            case 6:
                // Three "z" letters drifting up and fading, staggered by a third of the cycle
                for (int index = 0; index < 3; index++) {
                    // phase stays in [0, 1) when pulse is non-negative. Example: at pulse 0.5 the
                    // phases are 0.5, 0.833 and 0.167. At phase 0.5 a letter is 2.88 wide, starts
                    // at (63, 18) and has alpha 1 - 0.35/0.85 ≈ 0.59.
                    float phase = ((float) index / 3 + pulse) % 1.0F;
                    float size = (phase * 0.6F + 0.6F) * 3.2F;
                    float startX = 6.0F * phase + 60.0F;
                    float startY = 24.0F - 12.0F * phase;
                    // Alpha rises from 0 to 1 over the first 15% of the cycle and then falls
                    // linearly to 0 at phase 1. Meanwhile the letter grows from 1.92 to 3.84 and
                    // moves from y 24 up to 12.
                    float alpha = phase < 0.15F ? phase / 0.15F : 1.0F - (phase - 0.15F) / 0.85F;
                    h_2 letter = k_2.a();
                    letter.h(startX, startY);
                    float endX = startX + size;
                    letter.g(endX, startY);
                    float endY = startY + size;
                    letter.g(startX, endY);
                    letter.g(endX, endY);
                    d_2.s($this$drawMoodAccent, letter, q.b(alpha, MascotPaths.inkColor), new g(0.9F, 0.0F, 1, 1, null, 18), 52);
                }
        }
    }

    /**
     * Stars spread outward and fade as pulse goes from 0 to 1: spread grows from 20 to 31, alpha
     * drops from 1 to 0 and arms shrink to half. Even-indexed stars use backgroundColor with arms
     * of 4.6, and odd ones use softColor with arms of 3.22.
     */
    public static final void drawSparkles(d_2 $this$drawSparkles, float pulse) {
        float alpha = 1.0F - pulse;

        Iterator points = outlinePoints.iterator();
        int idx = 0;
        while (points.hasNext()) {
            Object next = points.next();
            int nextIdx = idx + 1;
            // idx starts at 0 and grows by one per point, so this branch is reached only after int
            // overflow.
            if (idx < 0) {
                u2.m_2.w();
                throw null;
            }

            float[] p = (float[]) next;
            float x = p[0];
            float y = p[1];
            float spread = 11.0F * pulse + 20.0F;
            // Example: the point (-1, -0.6) lands at (30, 34) at pulse 0; at pulse 1 the spread of
            // 31 moves it to (19, 27.4).
            long center = (long) Float.floatToRawIntBits(x * spread + 50.0F) << 32
                    | Float.floatToRawIntBits(y * spread + 46.0F) & 0xffffffffL;
            float len = (1.0F - 0.5F * pulse) * ((idx % 2 == 0 ? 1.0F : 0.7F) * 4.6F);
            h_2 path = k_2.a();
            float centerX = Float.intBitsToFloat((int) (center >> 32));
            float centerY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
            // The star starts at its top tip. Each j call uses the centre as the middle point on
            // the way to the next tip (right, bottom, left, then top), which gives concave sides.
            path.h(centerX, centerY - len);

            path.j(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (center >> 32)) + len, Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)));
            path.j(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) + len);
            path.j(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (center >> 32)) - len, Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)));
            path.j(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) - len);
            path.d();
            // v receives idx × 20 with the centre inside a checkpoint, so the second star gets 20
            // and the sixth gets 100.
            float angle = idx * 20.0F;
            s_2 scope = $this$drawSparkles.a0();
            long checkpoint = scope.h();
            scope.g().e();

            try {
                ((I_2) scope.d).v(angle, center);
                d_2.s($this$drawSparkles, path, q.b(alpha, idx % 2 == 0 ? MascotPaths.backgroundColor : MascotPaths.softColor), null, 60);
            } finally {
                C.e_2.u(scope, checkpoint);
            }
            idx = nextIdx;
        }
    }
}
