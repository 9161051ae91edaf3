/*
 * Draws a profile screen from the app container's progress and settings streams: an avatar header
 * with name, level text and level bar, then streak and stat chips, achievements laid out in rows,
 * the attempt history, and link rows to settings and about. profileScreen reads both streams and
 * draws nothing while the progress value is null. It composes the helpers statChip, sectionHeader,
 * linkRow and spacer, and statChip, sectionHeader and linkRow each store a restart object built
 * from their own arguments on the scope that composer.r() returns. The rest of the class holds
 * standalone helpers for navigation options and destinations, reflective instantiation, failure
 * wrapping and rethrowing, lazy-layout item sizes and matching a string inside parentheses. It
 * ends with one-line aliases under the names other screens call.
 */
package app.profile;

import D0.J_2;

import F.O1_2;
import F.U1_2;
import F.V1_2;

import H2.k_2;

import I.W0_2;
import I.X0_2;
import I.m0_2;
import I.o_2;
import I.s0_2;

import J1.H_2;

import Q2.l_2;

import U.e_2;
import U.j_2;
import U.m_2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Z_2;

import avatar.AvatarKt;

import app.graphics2.F_2;
import app.graphics2.s_2;

import app.play.BoardScreens;

import com.melnevio.app.data.ProgressStore;
import com.melnevio.app.data.SettingsRepository;
import com.melnevio.app.data.Settings2;
import com.melnevio.core.attempt.AttemptOutcome;
import com.melnevio.core.collection.Category;
import com.melnevio.core.progress.Achievement;
import com.melnevio.core.progress.Achievements;
import com.melnevio.core.progress.HistoryEntry;
import com.melnevio.core.progress.ProgressState;

import app.navigation.AppContainer;

import app.animation2.ActionLambda;
import app.animation2.Glyph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import o.Q_2;
import o.S_2;

import r0.L_2;
import r0.i_2;

import s1.n_2;
import s1.p_2;
import s1.u_2;
import s1.v_2;

import t.N_2;
import t.O_2;
import t.P_2;
import t.t_2;

import t0.h_2;
import t0.y_2;

import app.theme.ColorPalette;
import theme.Dimens;
import theme.PaletteLocals;

import u2.C_2;

public abstract class ProfileScreenKt {

    /**
     * Builds a dirty mask from changed plus one slot per argument. The painter slot gets 4 when
     * composer.i(painter) is true and 2 otherwise. A defaulted modifier (defaults bit 4) or color
     * filter (defaults bit 0x40) gets fixed bits instead of a check. The fixed 0x36c00 bits are
     * always set for the other slots.
     */
    public static final void paintedBox(g0.b_2 painter, m_2 modifier, e_2 alignment, L_2 contentScale, float alpha, s_2 colorFilter, o_2 composer, int changed, int defaults) {
        composer.T(1142754848);
        int dirty = changed | (composer.i(painter) ? 4 : 2);
        int modifierDefaulted = defaults & 4;
        int dirtyModifier;
        if (modifierDefaulted != 0) {
            dirtyModifier = dirty | 0x180;
        } else {
            dirtyModifier = dirty | (composer.g(modifier) ? 256 : 128);
        }
        int dirtyFixed = 0x36c00 | dirtyModifier;
        // 0x1b6c00 below is 0x36c00 plus 0x180000, so a defaulted color filter sets both of its
        // slot bits without consulting composer.g.
        int colorFilterDefaulted = defaults & 0x40;
        int dirtyAll;
        s_2 actualColorFilter;
        if (colorFilterDefaulted != 0) {
            dirtyAll = dirtyModifier | 0x1b6c00;
            actualColorFilter = colorFilter;
        } else {
            actualColorFilter = colorFilter;
            dirtyAll = dirtyFixed | (composer.g(colorFilter) ? 1048576 : 524288);
        }
        e_2 actualAlignment;
        m_2 actualModifier;
        L_2 actualContentScale;
        // The second argument is false only when bits 1, 4, 7, 10, 13, 16 and 19 are all set and
        // bit 0 is clear. Bits 10, 13 and 16 always come from 0x36c00, and bit 4 can only come
        // from changed. For example, with changed 0 and both modifier and color filter defaulted,
        // bit 4 is clear, the masks differ and the argument is true.
        if (composer.K(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            m_2 companion = j_2.a;
            if (modifierDefaulted != 0) {
                actualModifier = companion;
            } else {
                actualModifier = modifier;
            }
            // On this path alignment and content scale are fixed to U.b_2.h and i_2.a, and these
            // values, not the caller's, are the ones handed to S_2 at the end.
            actualAlignment = U.b_2.h;
            actualContentScale = i_2.a;
            // A defaulted color filter becomes null before it reaches a_2.b.
            if (colorFilterDefaulted != 0) {
                actualColorFilter = null;
            }
            composer.S(1040583841);
            composer.p(false);
            // The draw modifier combines the chosen modifier with the companion through H_2.q,
            // then applies the painter with 1.0F and the color filter.
            m_2 painted = androidx.compose.ui.draw.a_2.b(H_2.q(actualModifier.c(companion)), painter, 1.0F, actualColorFilter);
            Q_2 emptyPolicy = Q_2.a;
            int key = composer.P;
            m_2 materialized = U.o_2.c(composer, painted);
            m0_2 locals = composer.m();
            t0.j_2.c.getClass();
            y_2 constructor = t0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            I.b_2.v(t0.i_2.e, composer, emptyPolicy);
            I.b_2.v(t0.i_2.d, composer, locals);
            I.b_2.v(t0.i_2.c, composer, materialized);
            h_2 setKey = t0.i_2.f;
            // The key setter runs only when composer.O is set or composer.H() differs from the key
            // read before materializing. Every layout node in this class follows this sequence:
            // policy, locals and modifier are written through I.b_2.v with the t0.i_2 setters.
            if (composer.O || !k_2.a(composer.H(), key)) {
                C.e_2.s(key, composer, key, setKey);
            }
            composer.p(true);
            // alpha is overwritten with 1.0F so the restart object built below carries the same
            // value the draw call used.
            alpha = 1.0F;
        } else {
            // On this path the caller's modifier, alignment and content scale are passed through
            // unchanged to the restart object.
            composer.N();
            actualAlignment = alignment;
            actualContentScale = contentScale;
            actualModifier = modifier;
        }
        // The restart object holds the original changed and defaults values, not the computed
        // dirty masks.
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new S_2(painter, actualModifier, actualAlignment, actualContentScale, alpha, actualColorFilter, changed, defaults);
        }
    }

    /**
     * Each argument slot is checked only when the caller left its bits zero. The title uses bits
     * 0–3 (4 when composer.g(title) is true, else 2), the subtitle uses 0x30 (32 or 16) and
     * onClick uses 0x180 (256 or 128). profileScreen prefills the subtitle and onClick slots, so
     * only the title is checked there.
     */
    public static final void linkRow(String title, String subtitle, G2.a_2 onClick, o_2 composer, int changed) {
        k_2.e(title, "title");
        k_2.e(onClick, "onClick");
        composer.T(-89212004);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bit of each slot. Equality with 146 needs bit 0 clear and
        // every slot on its low value (2, 16, 128), and only then is composer.x() consulted.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.N();
        } else {
            ColorPalette palette = (ColorPalette) composer.k(PaletteLocals.localPalette);
            j_2 companion = j_2.a;
            // The row modifier is built from Dimens.rowPadding, a clip to
            // A.e_2.a(Dimens.cornerRadius), a palette.surface background, the onClick handler and
            // finally Dimens.screenPadding.
            m_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(H_2.p(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a,
                    0.0F, Dimens.rowPadding, 1), A.e_2.a(Dimens.cornerRadius)), palette.surface, F_2.a), onClick), Dimens.screenPadding);
            U.d_2 centerVertically = U.b_2.n;
            O_2 rowPolicy = N_2.a(t.i_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            m0_2 rowLocals = composer.m();
            m_2 rowMaterialized = U.o_2.c(composer, rowModifier);
            t0.j_2.c.getClass();
            y_2 constructor = t0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            h_2 setMeasurePolicy = t0.i_2.e;
            I.b_2.v(setMeasurePolicy, composer, rowPolicy);
            h_2 setLocals = t0.i_2.d;
            I.b_2.v(setLocals, composer, rowLocals);
            h_2 setKey = t0.i_2.f;
            if (composer.O || !k_2.a(composer.H(), rowKey)) {
                C.e_2.s(rowKey, composer, rowKey, setKey);
            }
            h_2 setModifier = t0.i_2.c;
            I.b_2.v(setModifier, composer, rowMaterialized);
            // The text column gets the same P_2.a(..., 1.0F) modifier that chips and achievement
            // cells use, placing it between the row start and the trailing arrow.
            m_2 textModifier = P_2.a(P_2.a, companion, 1.0F);
            t_2 columnPolicy = t.s_2.a(t.i_2.c, U.b_2.p, composer, 0);
            int columnKey = composer.P;
            m0_2 columnLocals = composer.m();
            m_2 columnMaterialized = U.o_2.c(composer, textModifier);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            I.b_2.v(setMeasurePolicy, composer, columnPolicy);
            I.b_2.v(setLocals, composer, columnLocals);
            if (composer.O || !k_2.a(composer.H(), columnKey)) {
                C.e_2.s(columnKey, composer, columnKey, setKey);
            }
            I.b_2.v(setModifier, composer, columnMaterialized);
            X0_2 localTypography = V1_2.a;
            J_2 titleStyle = ((U1_2) composer.k(localTypography)).h;
            // dirty & 0xe forwards the title's slot bits to O1_2.b as its first-argument slot.
            O1_2.b(title, null, palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 65530);
            composer.S(-390623609);
            // A null subtitle draws no second line at all, as in the settings row.
            if (subtitle != null) {
                J_2 subtitleStyle = ((U1_2) composer.k(localTypography)).l;
                O1_2.b(subtitle, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            J_2 arrowStyle = ((U1_2) composer.k(localTypography)).e;
            // The trailing arrow glyph is a fixed literal, so 6 is passed for its slot instead of
            // a computed value.
            O1_2.b("\u203a", null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, arrowStyle, composer, 6, 0, 65530);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // The restart object is a CategoryItemAction from another package, built from the same
            // four values this call received.
            scope.d = new app.collection.ui.CategoryItemAction(title, subtitle, onClick, changed);
        }
    }

    public static final void profileScreen(G2.a_2 onAvatar, G2.a_2 onSettings, G2.a_2 onAbout, o_2 composer, int changed) {
        k_2.e(onAvatar, "onAvatar");
        k_2.e(onSettings, "onSettings");
        k_2.e(onAbout, "onAbout");
        composer.T(2015959781);
        // Unlike linkRow, all three callback slots are checked on every call, ignoring any bits
        // the caller already set: onAvatar gives 4 or 2, onSettings 32 or 16, onAbout 256 or 128.
        int dirty = changed | (composer.i(onAvatar) ? 4 : 2) | (composer.i(onSettings) ? 32 : 16) | (composer.i(onAbout) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !composer.x()) {
            // The app container comes from the context local. Progress is read through I.b_2.l and
            // settings through I.b_2.k with the 48 and 2 arguments.
            AppContainer appContainer = AvatarKt.appContainer((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext()));
            W0_2 progressState = I.b_2.l(((ProgressStore) appContainer.progressRepository).getState(), composer);
            W0_2 settingsState = I.b_2.k(((SettingsRepository) appContainer.settingsRepository).getSettings(), null, null, composer, 48, 2);
            ProgressState value = (ProgressState) progressState.getValue();
            // While the progress stream has no value, the screen draws nothing. The restart object
            // here is tagged 0, while the one at the end of the method is tagged 1.
            if (value == null) {
                s0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ProfileScreenRestart(onAvatar, onSettings, onAbout, changed, 0);
                    return;
                }
                return;
            }
            ColorPalette palette = (ColorPalette) composer.k(PaletteLocals.localPalette);
            j_2 companion = j_2.a;
            m_2 scrollModifier = k1.d_2.t(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), k1.d_2.l(composer));
            float screenPadding = Dimens.screenPadding;
            m_2 screenModifier = androidx.compose.foundation.layout.a_2.g(scrollModifier, screenPadding);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangeTop = t.i_2.c;
            U.c_2 alignStart = U.b_2.p;
            t_2 columnPolicy = t.s_2.a(arrangeTop, alignStart, composer, 0);
            int columnKey = composer.P;
            m0_2 columnLocals = composer.m();
            m_2 columnMaterialized = U.o_2.c(composer, screenModifier);
            t0.j_2.c.getClass();
            y_2 constructor = t0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            h_2 setMeasurePolicy = t0.i_2.e;
            I.b_2.v(setMeasurePolicy, composer, columnPolicy);
            h_2 setLocals = t0.i_2.d;
            I.b_2.v(setLocals, composer, columnLocals);
            h_2 setKey = t0.i_2.f;
            if (composer.O || !k_2.a(composer.H(), columnKey)) {
                C.e_2.s(columnKey, composer, columnKey, setKey);
            }
            h_2 setModifier = t0.i_2.c;
            I.b_2.v(setModifier, composer, columnMaterialized);
            U.d_2 centerVertically = U.b_2.n;
            O_2 headerPolicy = N_2.a(t.i_2.a, centerVertically, composer, 48);
            int headerKey = composer.P;
            m0_2 headerLocals = composer.m();
            m_2 headerMaterialized = U.o_2.c(composer, companion);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            I.b_2.v(setMeasurePolicy, composer, headerPolicy);
            I.b_2.v(setLocals, composer, headerLocals);
            if (composer.O || !k_2.a(composer.H(), headerKey)) {
                C.e_2.s(headerKey, composer, headerKey, setKey);
            }
            I.b_2.v(setModifier, composer, headerMaterialized);
            P_2 rowScope = P_2.a;
            // The equipped map, keyed by Category, is what the avatar draws. The avatar is
            // clickable through onAvatar and sized 88 by c_2.f.
            Map<Category, String> equipped = value.getInventory().getEquipped();
            m_2 avatarSize = androidx.compose.foundation.layout.c_2.f(companion, 88);
            A.d_2 circleShape = A.e_2.a;
            // The same A.c_2(50) value is used for all four corners of the avatar's clip shape.
            A.c_2 halfCorner = new A.c_2(50);
            AvatarKt.avatar(equipped, androidx.compose.foundation.a_2.d(H_2.p(avatarSize, new A.d_2(halfCorner, halfCorner, halfCorner, halfCorner)), onAvatar), null,
                    composer, 0, 4);
            spacer(composer, androidx.compose.foundation.layout.c_2.i(screenPadding));
            m_2 infoModifier = P_2.a(rowScope, companion, 1.0F);
            t_2 infoPolicy = t.s_2.a(arrangeTop, alignStart, composer, 0);
            int infoKey = composer.P;
            m0_2 infoLocals = composer.m();
            m_2 infoMaterialized = U.o_2.c(composer, infoModifier);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            I.b_2.v(setMeasurePolicy, composer, infoPolicy);
            I.b_2.v(setLocals, composer, infoLocals);
            if (composer.O || !k_2.a(composer.H(), infoKey)) {
                C.e_2.s(infoKey, composer, infoKey, setKey);
            }
            I.b_2.v(setModifier, composer, infoMaterialized);
            Settings2 settings = (Settings2) settingsState.getValue();
            String nickname;
            // The stored nickname is dropped when the settings object is null, its nickname is
            // null, or l_2.H0 returns true for it. In each of these cases the fallback string
            // resource is shown instead.
            if (settings == null || (nickname = settings.getNickname()) == null || l_2.H0(nickname)) {
                nickname = null;
            }
            composer.S(183776676);
            String displayName = nickname == null ? k1.d_2.o(2131624276, composer) : nickname;
            composer.p(false);
            X0_2 localTypography = V1_2.a;
            J_2 nameStyle = ((U1_2) composer.k(localTypography)).f;
            O1_2.b(displayName, null, palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 65530);
            // The level number is the single format argument of the level string resource.
            String levelText = k1.d_2.p(2131624274, new Object[]{value.getLevel().getLevel()}, composer);
            J_2 levelStyle = ((U1_2) composer.k(localTypography)).i;
            O1_2.b(levelText, null, palette.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, levelStyle, composer, 0, 0, 65530);
            // The float cast makes this a float division. For example, 30 into a level with 120 to
            // next gives 0.25. A zero toNext gives Infinity or NaN rather than an exception.
            float levelProgress = (float) value.getLevel().getIntoLevel() / value.getLevel().getToNext();
            m_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The bar fills the width with Dimens.rowPadding applied through a_2.j and is drawn in
            // palette.accent.
            app.support2.AppSupport.ProgressBar(levelProgress, androidx.compose.foundation.layout.a_2.j(fillWidth, Dimens.rowPadding, 13), palette.accent, 0.0F, false, composer, 0, 24);
            composer.p(true);
            composer.p(true);
            spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, screenPadding));
            float gap = Dimens.gap;
            t.f_2 spaced = new t.f_2(gap);
            U.d_2 alignTop = U.b_2.m;
            // Chips in this row are separated by a t.f_2(Dimens.gap) arrangement and aligned with
            // U.b_2.m. Each chip gets the same P_2.a(..., 1.0F) modifier, so the two chips share
            // the row.
            O_2 streakPolicy = N_2.a(spaced, alignTop, composer, 0);
            int streakKey = composer.P;
            m0_2 streakLocals = composer.m();
            m_2 streakMaterialized = U.o_2.c(composer, fillWidth);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            I.b_2.v(setMeasurePolicy, composer, streakPolicy);
            I.b_2.v(setLocals, composer, streakLocals);
            if (composer.O || !k_2.a(composer.H(), streakKey)) {
                C.e_2.s(streakKey, composer, streakKey, setKey);
            }
            I.b_2.v(setModifier, composer, streakMaterialized);
            // The current streak is passed twice: once as the count argument of k1.d_2.i and once
            // as its format argument. The same pattern is used for solved and freezes below.
            statChip(Glyph.FLAME,
                    k1.d_2.i(2131492872, value.getStreak().getCurrent(), new Object[]{value.getStreak().getCurrent()},
                    composer), P_2.a(rowScope, companion, 1.0F), composer, 6);
            // The best streak uses the plain formatted string k1.d_2.p with no count argument.
            statChip(Glyph.TROPHY, k1.d_2.p(2131624271, new Object[]{value.getStreak().getBest()}, composer), P_2.a(rowScope, companion, 1.0F), composer,
                    6);
            composer.p(true);
            spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, gap));
            O_2 statsPolicy = N_2.a(new t.f_2(gap), alignTop, composer, 0);
            int statsKey = composer.P;
            m0_2 statsLocals = composer.m();
            m_2 statsMaterialized = U.o_2.c(composer, fillWidth);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            I.b_2.v(setMeasurePolicy, composer, statsPolicy);
            I.b_2.v(setLocals, composer, statsLocals);
            if (composer.O || !k_2.a(composer.H(), statsKey)) {
                C.e_2.s(statsKey, composer, statsKey, setKey);
            }
            I.b_2.v(setModifier, composer, statsMaterialized);
            statChip(Glyph.CHECK,
                    k1.d_2.i(2131492871, value.getStats().getSolved(), new Object[]{value.getStats().getSolved()}, composer),
                    P_2.a(rowScope, companion, 1.0F), composer, 6);
            statChip(Glyph.SNOW,
                    k1.d_2.i(2131492870, value.getStreak().getFreezes(), new Object[]{value.getStreak().getFreezes()},
                    composer), P_2.a(rowScope, companion, 1.0F), composer, 6);
            composer.p(true);
            sectionHeader(k1.d_2.o(2131624270, composer), composer, 0);
            composer.S(-1131593571);
            // Achievements are laid out two per row.
            List all = Achievements.INSTANCE.getAll();
            k_2.e(all, "<this>");
            ArrayList pairs;
            // For a RandomAccess list the pairs are cut by index. For example, 5 achievements give
            // capacity 2 + 1 = 3 and starts 0, 2, 4 with counts 2, 2, 1, so the pairs are [a,b],
            // [c,d], [e]. An empty list yields no pairs.
            if (all instanceof RandomAccess) {
                int size = all.size();
                int half = size / 2;
                int remainder = size % 2 == 0 ? 0 : 1;
                pairs = new ArrayList<>(half + remainder);
                // The from >= 0 test stops the loop if from += 2 overflows past Integer.MAX_VALUE.
                for (int from = 0; from >= 0 && from < size; from += 2) {
                    int count = size - from;
                    if (2 <= count) {
                        count = 2;
                    }
                    ArrayList pair = new ArrayList<>(count);
                    for (int offset = 0; offset < count; offset++) {
                        pair.add(all.get(offset + from));
                    }
                    pairs.add(pair);
                }
            } else {
                pairs = new ArrayList<>();
                Iterator iterator = all.iterator();
                k_2.e(iterator, "iterator");
                Iterator chunks;
                // Other lists are walked once through their iterator. An empty one maps to
                // u2.s_2.d, otherwise pairs are drained from the iterator built over C_2.
                if (!iterator.hasNext()) {
                    chunks = u2.s_2.d;
                } else {
                    chunks = S1.f_2.J(new C_2(iterator, null));
                }
                while (chunks.hasNext()) {
                    pairs.add((List) chunks.next());
                }
            }
            int pairCount = pairs.size();
            int pairIndex = 0;
            long mutedColor;
            while (true) {
                // mutedColor is set before the exit test, so it still holds palette.textSecondary
                // after the loop for the history icons.
                mutedColor = palette.textSecondary;
                if (pairIndex >= pairCount) {
                    break;
                }
                Object pairObject = pairs.get(pairIndex);
                pairIndex++;
                List pair = (List) pairObject;
                m_2 pairFill = androidx.compose.foundation.layout.c_2.a;
                androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = t.i_2.a;
                float pairGap = Dimens.gap;
                O_2 pairPolicy = N_2.a(new t.f_2(pairGap), alignTop, composer, 0);
                int pairKey = composer.P;
                m0_2 pairLocals = composer.m();
                m_2 pairMaterialized = U.o_2.c(composer, pairFill);
                t0.j_2.c.getClass();
                y_2 pairConstructor = t0.i_2.b;
                composer.V();
                if (composer.O) {
                    composer.l(pairConstructor);
                } else {
                    composer.f0();
                }
                I.b_2.v(t0.i_2.e, composer, pairPolicy);
                I.b_2.v(t0.i_2.d, composer, pairLocals);
                h_2 pairSetKey = t0.i_2.f;
                if (composer.O || !k_2.a(composer.H(), pairKey)) {
                    C.e_2.s(pairKey, composer, pairKey, pairSetKey);
                }
                I.b_2.v(t0.i_2.c, composer, pairMaterialized);
                composer.S(1356502708);
                for (Achievement achievement : (List<Achievement>) pair) {
                    // An achievement counts as unlocked when its id is in the progress state's
                    // achievement set. This flag picks both the badge drawing and the title color.
                    boolean unlocked = value.getAchievements().contains(achievement.getId());
                    m_2 cellClip = H_2.p(P_2.a(rowScope, companion, 1.0F), A.e_2.a(Dimens.cornerRadius));
                    androidx.compose.ui.graphics.Shape rectangle = F_2.a;
                    m_2 cellBackground = androidx.compose.foundation.a_2.a(cellClip, palette.surface, rectangle);
                    float cellPadding = Dimens.gap;
                    m_2 cellModifier = androidx.compose.foundation.layout.a_2.g(cellBackground, cellPadding);
                    O_2 cellPolicy = N_2.a(t.i_2.a, centerVertically, composer, 48);
                    int cellKey = composer.P;
                    m0_2 cellLocals = composer.m();
                    m_2 cellMaterialized = U.o_2.c(composer, cellModifier);
                    t0.j_2.c.getClass();
                    y_2 cellConstructor = t0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(cellConstructor);
                    } else {
                        composer.f0();
                    }
                    I.b_2.v(t0.i_2.e, composer, cellPolicy);
                    I.b_2.v(t0.i_2.d, composer, cellLocals);
                    h_2 cellSetKey = t0.i_2.f;
                    if (composer.O || !k_2.a(composer.H(), cellKey)) {
                        C.e_2.s(cellKey, composer, cellKey, cellSetKey);
                    }
                    I.b_2.v(t0.i_2.c, composer, cellMaterialized);
                    app.animation2.BadgeIcons.drawBadge(achievement.getId(), unlocked, null, 0.0F, null, composer, 0, 28);
                    spacer(composer, androidx.compose.foundation.layout.c_2.i(cellPadding));
                    String achievementTitle = BoardScreens.achievementTitle(achievement.getId(), composer);
                    J_2 achievementStyle = ((U1_2) composer.k(V1_2.a)).l;
                    long titleColor;
                    if (unlocked) {
                        titleColor = palette.textPrimary;
                    } else {
                        titleColor = mutedColor;
                    }
                    O1_2.b(achievementTitle, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, achievementStyle, composer, 0, 0, 65530);
                    composer.p(true);
                }
                composer.p(false);
                composer.S(1356527045);
                // Keeps a lone achievement at half width.
                if (pair.size() == 1) {
                    // The filler receives the same P_2.a(rowScope, companion, 1.0F) modifier as
                    // each cell, so it takes the slot a second achievement would fill.
                    spacer(composer, P_2.a(rowScope, companion, 1.0F));
                }
                composer.p(false);
                composer.p(true);
                // A Dimens.gap spacer follows every pair row, including the last one.
                spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, Dimens.gap));
            }
            composer.p(false);
            sectionHeader(k1.d_2.o(2131624272, composer), composer, 0);
            composer.S(-1131559020);
            // For an empty history only this text appears, and the loop below runs zero times.
            if (value.getHistory().isEmpty()) {
                String emptyText = k1.d_2.o(2131624273, composer);
                J_2 emptyStyle = ((U1_2) composer.k(V1_2.a)).l;
                O1_2.b(emptyText, null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.S(-1131550094);
            // Entries are iterated from the list that u2.l_2.P returns for the history, and each
            // one becomes one row.
            for (HistoryEntry entry : (List<HistoryEntry>) u2.l_2.P(value.getHistory())) {
                m_2 entryModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F,
                        Dimens.rowPadding, 1);
                O_2 entryPolicy = N_2.a(t.i_2.a, centerVertically, composer, 48);
                int entryKey = composer.P;
                m0_2 entryLocals = composer.m();
                m_2 entryMaterialized = U.o_2.c(composer, entryModifier);
                t0.j_2.c.getClass();
                y_2 entryConstructor = t0.i_2.b;
                composer.V();
                if (composer.O) {
                    composer.l(entryConstructor);
                } else {
                    composer.f0();
                }
                I.b_2.v(t0.i_2.e, composer, entryPolicy);
                I.b_2.v(t0.i_2.d, composer, entryLocals);
                h_2 entrySetKey = t0.i_2.f;
                if (composer.O || !k_2.a(composer.H(), entryKey)) {
                    C.e_2.s(entryKey, composer, entryKey, entrySetKey);
                }
                I.b_2.v(t0.i_2.c, composer, entryMaterialized);
                // Qualifying outcomes show the CHECK glyph in palette.success; all others show
                // SKIP in the muted color.
                app.support2.AppSupport.GlyphIcon(entry.getOutcome().getQualifying() ? Glyph.CHECK : Glyph.SKIP,
                        androidx.compose.foundation.layout.c_2.f(companion, 18), entry.getOutcome().getQualifying() ? palette.success : mutedColor,
                        composer, 48, 0);
                spacer(composer, androidx.compose.foundation.layout.c_2.i(Dimens.gap));
                String family = entry.getFamily();
                composer.S(830417550);
                String familyName;
                // An empty family gives no name. Otherwise a string resource named "fam_" plus the
                // family is looked up, for example "fam_x" for family "x". getIdentifier returns 0
                // when no such resource exists, and the name then stays null.
                if (family.length() == 0) {
                    composer.p(false);
                    familyName = null;
                } else {
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
                    int identifier = context.getResources()
                            .getIdentifier("fam_".concat(family), "string", context.getPackageName());
                    familyName = identifier != 0 ? k1.d_2.o(identifier, composer) : null;
                    composer.p(false);
                }
                AttemptOutcome outcome = entry.getOutcome();
                composer.S(760294408);
                int outcomeText;
                // Four outcomes have their own strings. Any other outcome value falls to the
                // default resource.
                switch (outcome) {
                    case SOLVED_CLEAN:
                        outcomeText = 2131624256;
                        break;
                    case SOLVED_RETRY:
                        outcomeText = 2131624258;
                        break;
                    case SOLVED_HINTED:
                        outcomeText = 2131624257;
                        break;
                    case REVEALED:
                        outcomeText = 2131624259;
                        break;
                    default:
                        outcomeText = 2131624260;
                        break;
                }
                String[] parts = {familyName, k1.d_2.o(outcomeText, composer)};
                composer.p(false);
                // The family name, possibly null, and the outcome string go through u2.k_2.z and
                // are joined with a middle-dot separator.
                String summary = u2.l_2.J(u2.k_2.z(parts), " \u00b7 ", null, null, null, 62);
                X0_2 entryTypography = V1_2.a;
                J_2 summaryStyle = ((U1_2) composer.k(entryTypography)).k;
                // The summary takes the weighted P_2.a modifier, which pushes the XP text to the
                // row end; 65528 differs from the usual 65530 because a modifier is passed.
                O1_2.b(summary, P_2.a(rowScope, companion, 1.0F), palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65528);
                composer.S(698738019);
                // Zero or negative XP shows no XP text.
                if (entry.getXp() > 0) {
                    String xpText = C.e_2.k("+", entry.getXp(), " XP");
                    J_2 xpStyle = ((U1_2) composer.k(entryTypography)).n;
                    O1_2.b(xpText, null, palette.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, xpStyle, composer, 0, 0, 65530);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            sectionHeader(k1.d_2.o(2131624275, composer), composer, 0);
            // dirty << 3 moves onSettings' 0x30 bits into linkRow's onClick slot 0x180. For
            // example, 32 becomes 256. The added 0x30 fills the subtitle slot for the null
            // subtitle, so linkRow skips both of those checks.
            linkRow(k1.d_2.o(2131624342, composer), null, onSettings, composer, dirty << 3 & 0x380 | 0x30);
            // onAbout's bits already sit at 0x180, which is linkRow's onClick slot, so they are
            // passed as they are. The title and subtitle slots are left zero and get checked.
            linkRow(k1.d_2.o(2131623950, composer), k1.d_2.o(2131623941, composer), onAbout, composer, dirty & 0x380);
            spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, Dimens.bottomPadding));
            composer.p(true);
        } else {
            composer.N();
        }
        // Tagged 1, in contrast to the 0 used on the early return for null progress.
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ProfileScreenRestart(onAvatar, onSettings, onAbout, changed, 1);
        }
    }

    public static final void sectionHeader(String title, o_2 composer, int changed) {
        composer.T(1231168370);
        // Only bits 0–3 matter here: (dirty & 3) == 2 holds when bit 1 is set and bit 0 is clear.
        int dirty = changed | (composer.g(title) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            j_2 companion = j_2.a;
            // Every section header puts Dimens.screenPadding above the title and Dimens.gap below
            // it.
            spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, Dimens.screenPadding));
            J_2 headerStyle = ((U1_2) composer.k(V1_2.a)).g;
            O1_2.b(title, null, ((ColorPalette) composer.k(PaletteLocals.localPalette)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, dirty & 0xe, 0,
                    65530);
            spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, Dimens.gap));
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // The restart object takes changed, the constant 2 and the title, in that order.
            scope.d = new sections.SectionHeaderUpdate(changed, 2, title);
        }
    }

    /**
     * Emits one layout node whose size comes entirely from the given modifier, with the empty
     * policy t.m_2.c. Unlike the other helpers it calls neither composer.T nor composer.r and
     * stores no restart object.
     */
    public static final void spacer(o_2 composer, m_2 modifier) {
        t.m_2 emptyPolicy = t.m_2.c;
        int key = composer.P;
        m_2 materialized = U.o_2.c(composer, modifier);
        m0_2 locals = composer.m();
        t0.j_2.c.getClass();
        y_2 constructor = t0.i_2.b;
        Object applier = composer.getApplier();
        composer.V();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        I.b_2.v(t0.i_2.e, composer, emptyPolicy);
        I.b_2.v(t0.i_2.d, composer, locals);
        I.b_2.v(t0.i_2.c, composer, materialized);
        h_2 setKey = t0.i_2.f;
        if (composer.O || !k_2.a(composer.H(), key)) {
            C.e_2.s(key, composer, key, setKey);
        }
        composer.p(true);
    }

    public static final void statChip(Glyph glyph, String label, m_2 modifier, o_2 composer, int changed) {
        composer.T(500319848);
        // The glyph slot is never checked and comes only from changed. Callers pass 6, which
        // leaves bit 1 set so the skip test can still match.
        int dirty = changed | (composer.g(label) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.N();
        } else {
            ColorPalette palette = (ColorPalette) composer.k(PaletteLocals.localPalette);
            m_2 chipModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(H_2.p(modifier,
                    A.e_2.a(Dimens.cornerRadius)), palette.surface, F_2.a), Dimens.chipPadding);
            U.d_2 centerVertically = U.b_2.n;
            O_2 rowPolicy = N_2.a(t.i_2.a, centerVertically, composer, 48);
            int key = composer.P;
            m0_2 locals = composer.m();
            m_2 materialized = U.o_2.c(composer, chipModifier);
            t0.j_2.c.getClass();
            y_2 constructor = t0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            I.b_2.v(t0.i_2.e, composer, rowPolicy);
            I.b_2.v(t0.i_2.d, composer, locals);
            h_2 setKey = t0.i_2.f;
            if (composer.O || !k_2.a(composer.H(), key)) {
                C.e_2.s(key, composer, key, setKey);
            }
            I.b_2.v(t0.i_2.c, composer, materialized);
            // The icon is sized 26 and passed 0L for its color. Its flags are fixed at 54 and 4
            // regardless of the glyph.
            app.support2.AppSupport.GlyphIcon(glyph, androidx.compose.foundation.layout.c_2.f(j_2.a, 26), 0L, composer, 54, 4);
            spacer(composer, androidx.compose.foundation.layout.c_2.i(Dimens.gap));
            J_2 labelStyle = ((U1_2) composer.k(V1_2.a)).i;
            // dirty >> 3 & 0xe moves the label's 0x30/0x70 slot bits down into O1_2.b's
            // first-argument slot. For example, 32 becomes 4.
            O1_2.b(label, null, palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionLambda(glyph, label, modifier, changed);
        }
    }

    /**
     * Calls builder.g() and sets f before the count check. When e is above zero the same builder
     * is returned, otherwise the shared v2.b_2.g instance is returned.
     */
    public static v2.b_2 completeOptions(v2.b_2 builder) {
        builder.g();
        builder.f = true;
        if (builder.e > 0) {
            return builder;
        }
        return v2.b_2.g;
    }

    /**
     * Gets the t1.i_2 navigator from the graph's provider by class, wraps it with the route and
     * content in t1.j_2, and adds that builder's a() result to graphBuilder.h.
     */
    public static void addDestination(p_2 graphBuilder, String route, Q.e_2 content) {
        s1.y_2 provider = graphBuilder.f;
        provider.getClass();
        t1.i_2 navigator = (t1.i_2) provider.b(k1.d_2.g(t1.i_2.class));
        t1.j_2 destinationBuilder = new t1.j_2(navigator, route, content);
        graphBuilder.h.add(destinationBuilder.a());
    }

    /**
     * Pairs with rethrowIfFailure, which throws the exception stored in field d of a t2.l_2.
     */
    public static final t2.l_2 failureOf(Throwable exception) {
        k_2.e(exception, "exception");
        return new t2.l_2(exception);
    }

    public static Z_2 instantiate(Class modelClass) {
        try {
            try {
                // Needs a public no-argument constructor. The three reflective failures are
                // wrapped with the class in the message. Anything else, such as
                // InvocationTargetException from a throwing constructor, reaches the outer catch
                // unwrapped.
                Object instance = modelClass.getDeclaredConstructor(null).newInstance(null);
                k_2.b(instance);
                return (Z_2) instance;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable thrown) {
            // The outer catch also sees the RuntimeExceptions thrown just above and rethrows them
            // as they are.
            throw sneakyThrow(thrown);
        }
    }

    // True when current equals expected, or is wholly wrapped in parentheses whose trimmed content equals expected.
    public static boolean matchesUnwrapped(String current, String expected) {
        k_2.e(current, "current");
        if (current.equals(expected)) {
            return true;
        }
        // Example: "(abc)" opens depth 1 at index 0, closes to 0 at the last index, and then "abc"
        // goes through l_2.T0 and is compared. "(a)(b)" closes to depth 0 at index 2, before the
        // end, and returns false. "((a)" ends at depth 1 and returns false. Any string not
        // starting with '(' returns false at its first character.
        if (current.length() != 0) {
            int position = 0;
            int depth = 0;
            int index = 0;
            while (position < current.length()) {
                char charAt = current.charAt(position);
                int next = index + 1;
                if (index == 0 && charAt != '(') {
                    return false;
                }
                if (charAt == '(') {
                    depth++;
                } else if (charAt == ')' && --depth == 0 && index != current.length() - 1) {
                    return false;
                }
                position++;
                index = next;
            }
            if (depth == 0) {
                // Depth 0 here means the closing parenthesis at the last index matched the opening
                // one. "()" yields an empty inner string for the comparison.
                String inner = current.substring(1, current.length() - 1);
                k_2.d(inner, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                return k_2.a(l_2.T0(inner).toString(), expected);
            }
            return false;
        }
        return false;
    }

    public static List singleton(Object element) {
        // The list always has size 1 and rejects modification, for example set throws
        // UnsupportedOperationException.
        List list = Collections.singletonList(element);
        k_2.d(list, "singletonList(...)");
        return list;
    }

    /**
     * Runs block on a fresh v_2, then copies its pop-up target into popUp. A route, when set,
     * takes precedence and resets the id to -1. Otherwise the id is used and the route is cleared.
     * Inclusive comes from builder.f either way.
     */
    public static final u_2 buildNavOptions(G2.c_2 block) {
        v_2 builder = new v_2();
        block.f(builder);
        boolean singleTop = builder.b;
        s1.t_2 popUp = builder.a;
        boolean restoreState = builder.c;
        String popUpRoute = builder.e;
        if (popUpRoute != null) {
            boolean inclusive = builder.f;
            popUp.b = popUpRoute;
            popUp.a = -1;
            popUp.c = inclusive;
        } else {
            int popUpId = builder.d;
            boolean inclusive = builder.f;
            popUp.a = popUpId;
            popUp.b = null;
            popUp.c = inclusive;
        }
        String route = popUp.b;
        if (route != null) {
            boolean popInclusive = popUp.c;
            int enterAnim = popUp.d;
            int exitAnim = popUp.e;
            int destinationFlag = n_2.h;
            // With a route, the id is the hash code of a fixed prefix string followed by the
            // route. The route itself is also stored on the options through h.
            int routeId = "android-app://androidx.navigation/".concat(route).hashCode();
            u_2 options = new u_2(singleTop, restoreState, routeId, false, popInclusive, enterAnim, exitAnim);
            options.h = route;
            return options;
        }
        // Without a route, the numeric id is passed straight through, including -1 if it was never
        // set.
        int popUpId = popUp.a;
        boolean popInclusive = popUp.c;
        int enterAnim = popUp.d;
        int exitAnim = popUp.e;
        return new u_2(singleTop, restoreState, popUpId, false, popInclusive, enterAnim, exitAnim);
    }

    public static final Resources resources(o_2 composer) {
        // The configuration local is read and its value dropped before the context's Resources are
        // returned.
        composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }

    public static final void rethrowIfFailure(Object result) {
        try {
            // Any value that is not a t2.l_2 passes without effect, including null.
            if (result instanceof t2.l_2) {
                throw ((t2.l_2) result).d;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final int averageItemSize(v.m_2 layoutInfo) {
        // Sums field j over the items in k and divides by the item count using integer division,
        // then adds q. For example, j values 100, 120 and 110 with q 8 give 330 / 3 + 8 = 118. An
        // empty list throws ArithmeticException.
        Object items = layoutInfo.k;
        int size = ((Collection) items).size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((v.n_2) ((List) items).get(index)).j;
        }
        return total / ((List) items).size() + layoutInfo.q;
    }

    public static final int itemExtent(boolean useMainAxis, w.o_2 measureResult, int index) {
        // Picks field p of the indexed w.p_2 when useMainAxis is true and field q otherwise. An
        // out-of-range index throws from List.get.
        if (useMainAxis) {
            return ((w.p_2) ((List) measureResult.l).get(index)).p;
        }
        return ((w.p_2) ((List) measureResult.l).get(index)).q;
    }

    /** navigation-compose's composable(route) { content } under the name the nav graph uses. */
    public static void registerTask(navigation.NavGraphBuilder builder, String route, Q.e_2 content) {
        // builder.real is wrapped in a new p_2 so that addDestination can reach its provider f and
        // destination list h.
        addDestination(new p_2(builder.real), route, content);
    }

    /** profileScreen under the name the profile route uses. */
    public static void ProfileScreen(G2.a_2 onAvatar, G2.a_2 onSettings, G2.a_2 onAbout, o_2 composer, int changed) {
        profileScreen(onAvatar, onSettings, onAbout, composer, changed);
    }

    /** spacer under the name the progress sheet uses. */
    public static void VerticalSpacer(o_2 composer, m_2 modifier) {
        spacer(composer, modifier);
    }

    /** linkRow under the name its restart lambda uses. */
    public static void NavigationRow(String title, String subtitle, G2.a_2 onClick, o_2 composer, int changed) {
        linkRow(title, subtitle, onClick, composer, changed);
    }

    /** The avatar drawn from its equipped parts (AvatarKt.avatar) under the name the avatar editor uses. */
    public static void PartsSection(Map parts, m_2 modifier, String description, o_2 composer, int changed, int defaults) {
        AvatarKt.avatar(parts, modifier, description, composer, changed, defaults);
    }

    /** The app's services (AvatarKt.appContainer) under the name the avatar editor uses. */
    public static AppContainer getContainer(Context context) {
        return AvatarKt.appContainer(context);
    }

    /** statChip under the name its restart lambda uses. */
    public static void StatItem(Glyph glyph, String label, m_2 modifier, o_2 composer, int changed) {
        statChip(glyph, label, modifier, composer, changed);
    }

    /** The achievement's localized title (BoardScreens.achievementTitle) under the name the summary uses. */
    public static String achievementTitle(String id, o_2 composer) {
        return BoardScreens.achievementTitle(id, composer);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast does not check the type, so any throwable passes. The declared
        // RuntimeException return lets callers write throw sneakyThrow(x), although the method
        // itself always throws.
        throw (T) thrown;
    }
}
