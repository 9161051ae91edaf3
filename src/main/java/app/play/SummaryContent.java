/*
 * Draws one of three pieces of composable content, chosen by kind: a review-position label for a
 * text button, a menu button bound to a TrainerViewModel, and a shadowed chip announcing a
 * UiEvent. arg holds the object each kind needs, a Review, a TrainerViewModel or a UiEvent, and c
 * casts it according to kind, so a mismatched pair fails with ClassCastException. Every branch
 * returns Unit.
 */
package app.play;

import F.O1_2;
import F.U1_2;
import F.V1_2;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import app.animation2.BadgeIcons;
import app.animation2.Glyph;
import app.support2.AppSupport;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.ThemeKt;

public final class SummaryContent implements G2.f_2 {
    /**
     * 0 selects the review label, 1 the menu button, and any other value the event chip.
     */
    public final int kind;
    public final Object arg;

    public SummaryContent(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Object textButton = o;
                I.o_2 composer = (I.o_2) o1;
                int changed = ((Number) o2).intValue();
                H2.k_2.e(textButton, "$this$TextButton");
                // When changed & 0x11 equals 16 and composer.x() is true, only composer.N() runs
                // and nothing is drawn; for example changed 16 can skip, while changed 17 always
                // draws.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.N();
                } else {
                    Review review = (Review) this.arg;
                    // The second format argument is the last frame index, so a walk of 10 frames
                    // at index 3 gives a label built from 3 and 9, and an empty frame list gives
                    // -1; a fixed symbol and two spaces are prefixed.
                    String text = "\u23ee  " + k1.d_2.p(2131624307, new Object[]{review.index, review.walk.getFrames().size() - 1}, composer);
                    D0.J_2 style = ((U1_2) composer.k(V1_2.a)).n;
                    O1_2.b(text, null, ((ColorPalette) composer.k(ThemeKt.LocalColors)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                }
                return t2.z_2.a;
            }
            case 1: {
                U.m_2 m = (U.m_2) o;
                I.o_2 composer = (I.o_2) o1;
                int changed = ((Number) o2).intValue();
                H2.k_2.e(m, "m");
                // If bits 6 of changed are both clear, bit 4 or bit 2 is set from composer.g(m),
                // so the skip test below has a value for m to check.
                if ((changed & 6) == 0) {
                    changed |= composer.g(m) ? 4 : 2;
                }
                // The skip test uses mask 0x13: changed 18 with composer.x() true only calls
                // composer.N(), while 20, where bit 4 came from composer.g(m), draws the button.
                if ((changed & 0x13) == 18 && composer.x()) {
                    composer.N();
                } else {
                    String string = k1.d_2.o(2131623978, composer);
                    composer.S(5004770);
                    TrainerViewModel viewModel = (TrainerViewModel) this.arg;
                    boolean viewModelChanged = composer.i(viewModel);
                    Object value = composer.H();
                    // A new PlayMenuAction is built and stored with c0 only when
                    // composer.i(viewModel) is true or the stored value is I.k_2.a, so later
                    // passes reuse the same click handler from composer.H().
                    if (viewModelChanged || value == I.k_2.a) {
                        value = new PlayMenuAction(viewModel, 10);
                        composer.c0(value);
                    }
                    G2.a_2 onClick = (G2.a_2) value;
                    composer.p(false);
                    // changed << 6 & 0x380 moves bits 1 to 3 of changed into bits 7 to 9; for
                    // changed 4 the flag passed on is 0x100.
                    AppSupport.menuButton(string, onClick, m, false, composer, changed << 6 & 0x380, 8);
                }
                return t2.z_2.a;
            }
            default: {
                androidx.compose.animation.AnimatedVisibilityScope animatedVisibility = (androidx.compose.animation.AnimatedVisibilityScope) o;
                I.o_2 composer = (I.o_2) o1;
                ((Number) o2).intValue();
                H2.k_2.e(animatedVisibility, "$this$AnimatedVisibility");
                UiEvent ev = (UiEvent) this.arg;
                // A null event draws nothing, leaving the animated area empty.
                if (ev != null) {
                    ColorPalette colors = (ColorPalette) composer.k(ThemeKt.LocalColors);
                    composer.S(1374372649);
                    // icon and text shown for the event
                    t2.j_2 glyphAndText;
                    // Each branch pairs one Glyph with a label; Streak, Combo and Level2 pass
                    // their number into the label, and the singleton events are matched with
                    // equals against their INSTANCE.
                    if (ev instanceof Streak) {
                        composer.S(-2077807723);
                        Glyph glyph = Glyph.FLAME;
                        int amount = ((Streak) ev).days;
                        String label = k1.d_2.i(2131492864, amount, new Object[]{amount}, composer);
                        glyphAndText = new t2.j_2(glyph, label);
                        composer.p(false);
                    } else if (ev.equals(UiEvent.RepeatSkipped.INSTANCE)) {
                        composer.S(-2077804452);
                        Glyph glyph = Glyph.CHECK;
                        String label = k1.d_2.o(2131623993, composer);
                        glyphAndText = new t2.j_2(glyph, label);
                        composer.p(false);
                    } else if (ev instanceof Combo) {
                        composer.S(-2077801914);
                        Glyph glyph = Glyph.SPARK;
                        String label = k1.d_2.p(2131623988, new Object[]{((Combo) ev).count}, composer);
                        glyphAndText = new t2.j_2(glyph, label);
                        composer.p(false);
                    } else if (ev instanceof Achievement2) {
                        composer.S(-2077798897);
                        Glyph glyph = Glyph.TROPHY;
                        // Achievement events take their label from BoardScreens.achievementTitle
                        // using the event's id.
                        String label = BoardScreens.achievementTitle(((Achievement2) ev).id, composer);
                        glyphAndText = new t2.j_2(glyph, label);
                        composer.p(false);
                    } else if (ev.equals(UiEvent.ChestReady.INSTANCE)) {
                        composer.S(-2077796707);
                        Glyph glyph = Glyph.CHEST;
                        String label = k1.d_2.o(2131623987, composer);
                        glyphAndText = new t2.j_2(glyph, label);
                        composer.p(false);
                    } else if (ev.equals(UiEvent.FreezeUsed.INSTANCE)) {
                        composer.S(-2077794078);
                        Glyph glyph = Glyph.SNOW;
                        String label = k1.d_2.o(2131623991, composer);
                        glyphAndText = new t2.j_2(glyph, label);
                        composer.p(false);
                    } else if (ev.equals(UiEvent.StreakEnded.INSTANCE)) {
                        composer.S(-2077791289);
                        Glyph glyph = Glyph.FLAME_OFF;
                        String label = k1.d_2.o(2131623992, composer);
                        glyphAndText = new t2.j_2(glyph, label);
                        composer.p(false);
                    } else if (ev.equals(UiEvent.Comeback.INSTANCE)) {
                        composer.S(-2077788417);
                        Glyph glyph = Glyph.STAR;
                        String label = k1.d_2.o(2131623989, composer);
                        glyphAndText = new t2.j_2(glyph, label);
                        composer.p(false);
                    } else if (ev.equals(UiEvent.FreeFreezeGranted.INSTANCE)) {
                        composer.S(-2077785726);
                        Glyph glyph = Glyph.SNOW;
                        String label = k1.d_2.o(2131623990, composer);
                        glyphAndText = new t2.j_2(glyph, label);
                        composer.p(false);
                    } else if (ev instanceof Goal) {
                        composer.S(-2077782819);
                        Glyph glyph = Glyph.STAR;
                        String label = k1.d_2.o(2131623994, composer);
                        glyphAndText = new t2.j_2(glyph, label);
                        composer.p(false);
                    } else {
                        // A UiEvent that matches none of the branches and is not a Level2 throws
                        // G1.c_2 after composer.p(false) pairs the composer.S call, so a new
                        // subtype needs its own branch here.
                        if (!(ev instanceof Level2)) {
                            composer.S(-2077808086);
                            composer.p(false);
                            throw new G1.c_2();
                        }
                        composer.S(-2077780254);
                        Glyph glyph = Glyph.STAR;
                        String label = k1.d_2.p(2131624013, new Object[]{((Level2) ev).level}, composer);
                        glyphAndText = new t2.j_2(glyph, label);
                        composer.p(false);
                    }
                    // This composer.p(false) pairs the composer.S(1374372649) call made before the
                    // branches.
                    composer.p(false);
                    Glyph glyph = (Glyph) glyphAndText.d;
                    String text = (String) glyphAndText.e;
                    U.j_2 modifier = U.j_2.a;
                    // elevation is fixed at 6, so the comparison below sets clip to true, and the
                    // shadowed modifier is the one that gets built.
                    float elevation = 6;
                    float cornerRadius = Dimens.chipCornerRadius;
                    A.d_2 shape = A.e_2.a(cornerRadius);
                    float zero = 0;
                    boolean clip;
                    if (Float.compare(elevation, zero) > 0) {
                        clip = true;
                    } else {
                        clip = false;
                    }
                    long shadowColor = b0.w_2.a;
                    // shadowed, rounded chip background with padding
                    U.m_2 chipModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(J1.H_2.p(Float.compare(elevation,
                            zero) <= 0 && !clip ? modifier : androidx.compose.ui.draw.a_2.shadow(elevation, shape, clip, shadowColor, shadowColor), A.e_2.a(cornerRadius)),
                            colors.chipBackground, app.graphics2.F_2.a), Dimens.chipPaddingHorizontal, Dimens.chipPaddingVertical);
                    U.d_2 verticalAlignment = U.b_2.n;
                    t.O_2 rowPolicy = t.N_2.a(t.i_2.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    I.m0_2 localMap = composer.m();
                    U.m_2 materialized = U.o_2.c(composer, chipModifier);
                    t0.j_2.c.getClass();
                    t0.y_2 nodeFactory = t0.i_2.b;
                    // The row's layout policy, local map, key hash and materialized modifier are
                    // applied after this call; when composer.O is true, composer.l(nodeFactory)
                    // runs, otherwise composer.f0() does.
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    I.b_2.v(t0.i_2.e, composer, rowPolicy);
                    I.b_2.v(t0.i_2.d, composer, localMap);
                    t0.h_2 setKeyHash = t0.i_2.f;
                    // The key hash is written only when composer.O is true or the stored value
                    // differs from the composer.P read earlier.
                    if (composer.O || !H2.k_2.a(composer.H(), keyHash)) {
                        C.e_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    I.b_2.v(t0.i_2.c, composer, materialized);
                    // Achievement events draw their badge at size 36 in place of the glyph; every
                    // other event draws its glyph in a box of size 26.
                    if (ev instanceof Achievement2) {
                        composer.S(-143031971);
                        BadgeIcons.drawBadge(((Achievement2) ev).id, true, null, 36, ev, composer, 3120, 4);
                        composer.p(false);
                    } else {
                        composer.S(-142852791);
                        AppSupport.glyphIcon(glyph, androidx.compose.foundation.layout.c_2.f(modifier, 26), 0L, composer, 48, 4);
                        composer.p(false);
                    }
                    // A spacer of Dimens.chipIconSpacing separates the icon from the text.
                    k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.i(Dimens.chipIconSpacing));
                    D0.J_2 style = ((U1_2) composer.k(V1_2.a)).i;
                    O1_2.b(text, null, colors.chipText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    composer.p(true);
                }
                return t2.z_2.a;
            }
        }
    }
}
