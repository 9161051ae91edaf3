/*
 * Renders the progress sheet as one column holding, in order: a header row with a flame icon and
 * the streak count and status, the week row, the daily goal text and progress bar, a daily chest
 * row, a streak-freeze row and, only when unopened chests exist, an action button. Every value
 * shown is read from the ProgressState captured at construction; the two callbacks are used only
 * to build the button action. Each layout node is opened with the same emit sequence and closed by
 * composer.p(true). Each conditional or looped part sits in a composer.S group closed by
 * composer.p(false), so these calls must stay balanced.
 */
package app.home;

import C.e_2;

import D0.J_2;

import F.O1_2;
import F.U1_2;
import F.V1_2;

import I.X0_2;
import I.m0_2;
import I.o_2;

import U.j_2;
import U.m_2;

import app.navigation.MultiAction;


import app.graphics2.F_2;
import app.graphics2.q;

import com.melnevio.core.progress.ProgressState;

import app.animation2.Glyph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.profile.ProfileScreenKt;

import app.support2.AppSupport;

import t.N_2;
import t.O_2;
import t.i_2;
import t.s_2;
import t.t_2;

import t0.h_2;
import t0.y_2;

import app.theme.ColorPalette;
import theme.Dimens;

import app.ui2.UiHelpersKt;


import work.WorkHelpersKt;

/**
 * Composable content of the progress bottom sheet: streak, daily goal, daily chest and streak freezes.
 */
public final class ProgressSheetContent implements Function3 {

    /**
     * Supplies the primary, secondary and background colors used for text and dimmed freeze icons.
     */
    public final ColorPalette palette;

    /**
     * Single source for every number and flag the sheet shows.
     */
    public final ProgressState progress;

    public final Function0 onOpenChest;

    public final Function0 onStart;

    /**
     * The arguments come in a different order from the fields: state, palette, onStart,
     * onOpenChest.
     */
    public ProgressSheetContent(ProgressState state, ColorPalette palette, Function0 onStart, Function0 onOpenChest) {
        this.progress = state;
        this.palette = palette;
        this.onStart = onStart;
        this.onOpenChest = onOpenChest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        o_2 composer = (o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The mask keeps bits 16 and 1, so only values with bit 16 set and bit 1 clear pass (16
        // passes, 17 and 0 do not). Even then composer.x() must also be true before composer.N()
        // replaces all drawing.
        if ((changed & 17) == 16 && composer.x()) {
            composer.N();
        } else {
            j_2 companion = j_2.a;
            m_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float horizontalPadding = Dimens.screenPadding;
            float itemSpacing = Dimens.itemSpacing;
            // Wraps the full-width modifier with screen padding and item spacing.
            m_2 sheetModifier = androidx.compose.foundation.layout.a_2.h(fillMaxWidth, horizontalPadding, itemSpacing);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = i_2.c;
            U.c_2 centerHorizontally = U.b_2.p;
            // Column: sheet body
            t_2 bodyPolicy = s_2.a(topArrangement, centerHorizontally, composer, 0);
            // Each layout below repeats this sequence: read composer.P and composer.m(), build the
            // modifier, call composer.V(), pick composer.l(constructor) or composer.f0() by
            // composer.O, then apply policy, locals, key hash and modifier through the shared
            // setters declared here.
            int bodyKeyHash = composer.P;
            m0_2 bodyLocals = composer.m();
            m_2 bodyModifier = U.o_2.c(composer, sheetModifier);
            t0.j_2.c.getClass();
            y_2 constructor = t0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            h_2 setMeasurePolicy = t0.i_2.e;
            I.b_2.v(setMeasurePolicy, composer, bodyPolicy);
            h_2 setLocals = t0.i_2.d;
            I.b_2.v(setLocals, composer, bodyLocals);
            h_2 setKeyHash = t0.i_2.f;
            // The key hash is written only for a new node or when the value stored by the composer
            // differs.
            if (composer.O || !Intrinsics.areEqual(composer.H(), bodyKeyHash)) {
                e_2.s(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            h_2 setModifier = t0.i_2.c;
            I.b_2.v(setModifier, composer, bodyModifier);
            U.d_2 centerVertically = U.b_2.n;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = i_2.a;
            // Row: flame icon and streak texts
            O_2 headerPolicy = N_2.a(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            m0_2 headerLocals = composer.m();
            m_2 headerModifier = U.o_2.c(composer, companion);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            I.b_2.v(setMeasurePolicy, composer, headerPolicy);
            I.b_2.v(setLocals, composer, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), headerKeyHash)) {
                e_2.s(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            I.b_2.v(setModifier, composer, headerModifier);
            ProgressState progressState = this.progress;
            // The flame is lit as soon as one puzzle is solved today; zero solved shows the off
            // glyph.
            AppSupport.GlyphIcon(progressState.getToday().getSolved() > 0 ? Glyph.FLAME : Glyph.FLAME_OFF,
                    androidx.compose.foundation.layout.c_2.f(companion, 44), 0L, composer, 48, 4);
            ProfileScreenKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.i(Dimens.iconTextSpacing));
            // Column: streak count and status
            t_2 streakPolicy = s_2.a(topArrangement, centerHorizontally, composer, 0);
            int streakKeyHash = composer.P;
            m0_2 streakLocals = composer.m();
            m_2 streakModifier = U.o_2.c(composer, companion);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            I.b_2.v(setMeasurePolicy, composer, streakPolicy);
            I.b_2.v(setLocals, composer, streakLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), streakKeyHash)) {
                e_2.s(streakKeyHash, composer, streakKeyHash, setKeyHash);
            }
            I.b_2.v(setModifier, composer, streakModifier);
            // The current streak serves both as the count selecting the plural form and as the
            // format argument; for example, a streak of 5 chooses the form for 5 and inserts 5.
            String strPluralString = UiHelpersKt.pluralString(2131492867, progressState.getStreak().getCurrent(), new Object[]{progressState.getStreak().getCurrent()}, composer);
            X0_2 localTypography = V1_2.a;
            J_2 textStyle = ((U1_2) composer.k(localTypography)).f;
            ColorPalette colors = this.palette;
            O1_2.b(strPluralString, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            String str;
            // Solving today wins over everything else. For example, solved 0, streak 4 and freezes
            // 1 reaches the last branch, while solved 0 with streak 0 or freezes 0 takes the
            // middle one. Each branch uses its own group key.
            if (progressState.getToday().getSolved() > 0) {
                composer.S(-501486986);
                str = UiHelpersKt.stringResource(2131624040, composer);
                composer.p(false);
            } else if (progressState.getStreak().getCurrent() <= 0 || progressState.getStreak().getFreezes() <= 0) {
                composer.S(-501477448);
                str = UiHelpersKt.stringResource(2131624038, composer);
                composer.p(false);
            } else {
                composer.S(-501482266);
                str = UiHelpersKt.stringResource(2131624039, composer);
                composer.p(false);
            }
            J_2 textStyle2 = ((U1_2) composer.k(localTypography)).l;
            O1_2.b(str, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);
            // The first call closes the streak column, the second closes the header row.
            composer.p(true);
            composer.p(true);
            float sectionSpacing = Dimens.sectionSpacing;
            ProfileScreenKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.c(companion, sectionSpacing));
            // Passes today's date from the clock, the streak's per-day map and today's ordinal.
            WorkHelpersKt.WeekRow(progressState.getClock().getCurrent().getDate(), progressState.getStreak().getDays(), progressState.getToday().getOrdinal(), composer, 0);
            ProfileScreenKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.c(companion, sectionSpacing));
            // min caps the shown count at the goal; for example, 7 solved against a goal of 5
            // reads as 5 and 5.
            String strFormatString = UiHelpersKt.formatString(2131624037,
                    new Object[]{Math.min(progressState.getToday().getSolved(), progressState.getDailyGoal()), progressState.getDailyGoal()}, composer);
            J_2 textStyle3 = ((U1_2) composer.k(localTypography)).i;
            O1_2.b(strFormatString, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 65530);
            // Float division with no cap: 7 solved against a goal of 5 passes 1.4. A goal of 0
            // yields Infinity, or NaN when nothing is solved, rather than an exception.
            float solved = (float) progressState.getToday().getSolved() / progressState.getDailyGoal();
            m_2 progressModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, 0.0F, Dimens.progressBarPadding, 1);
            AppSupport.ProgressBar(solved, progressModifier, 0L, 0.0F, false, composer, 0, 28);
            // puzzles still needed today for the daily chest, never below zero
            int remainingForChest = 3 - progressState.getToday().getSolved();
            // For example, 5 solved gives -2 here and is reset to 0, while 1 solved leaves 2.
            if (remainingForChest < 0) {
                remainingForChest = 0;
            }
            m_2 chestRowModifier = androidx.compose.foundation.layout.a_2.j(companion, itemSpacing, 13);
            // Row: daily chest
            O_2 chestPolicy = N_2.a(startArrangement, centerVertically, composer, 48);
            int chestKeyHash = composer.P;
            m0_2 chestLocals = composer.m();
            m_2 chestModifier = U.o_2.c(composer, chestRowModifier);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            I.b_2.v(setMeasurePolicy, composer, chestPolicy);
            I.b_2.v(setLocals, composer, chestLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), chestKeyHash)) {
                e_2.s(chestKeyHash, composer, chestKeyHash, setKeyHash);
            }
            I.b_2.v(setModifier, composer, chestModifier);
            AppSupport.GlyphIcon(Glyph.CHEST, androidx.compose.foundation.layout.c_2.f(companion, 30), 0L, composer, 54, 4);
            ProfileScreenKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.i(itemSpacing));
            String str2;
            // Once the chest is granted, the fixed text replaces the remaining count; otherwise
            // the count picks the plural form and fills it in.
            if (progressState.getToday().getDailyChestGranted()) {
                composer.S(608116767);
                str2 = UiHelpersKt.stringResource(2131624036, composer);
                composer.p(false);
            } else {
                composer.S(608264637);
                str2 = UiHelpersKt.pluralString(2131492865, remainingForChest, new Object[]{remainingForChest}, composer);
                composer.p(false);
            }
            J_2 textStyle4 = ((U1_2) composer.k(localTypography)).k;
            O1_2.b(str2, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 0, 0, 65530);
            composer.p(true);
            m_2 freezeRowModifier = androidx.compose.foundation.layout.a_2.j(companion, itemSpacing, 13);
            // Row: streak freezes
            O_2 freezePolicy = N_2.a(startArrangement, centerVertically, composer, 48);
            int freezeKeyHash = composer.P;
            m0_2 freezeLocals = composer.m();
            m_2 freezeModifier = U.o_2.c(composer, freezeRowModifier);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            I.b_2.v(setMeasurePolicy, composer, freezePolicy);
            I.b_2.v(setLocals, composer, freezeLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), freezeKeyHash)) {
                e_2.s(freezeKeyHash, composer, freezeKeyHash, setKeyHash);
            }
            I.b_2.v(setModifier, composer, freezeModifier);
            composer.S(-881862982);
            // Always exactly two icons, whatever the freeze count. With 1 freeze, icon 0 is plain
            // and icon 1 is dimmed; with 3 freezes, both are plain.
            for (int index = 0; index < 2; index++) {
                Glyph snow = Glyph.SNOW;
                m_2 sizeModifier = androidx.compose.foundation.layout.c_2.f(companion, 28);
                float iconPadding = Dimens.progressBarPadding;
                m_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(sizeModifier, iconPadding, 11);
                m_2 availability;
                if (index >= progressState.getStreak().getFreezes()) {
                    // freezes the player does not have are shown dimmed
                    availability = androidx.compose.foundation.a_2.a(companion, q.b(0.6F, colors.background), F_2.a);
                } else {
                    availability = companion;
                }
                AppSupport.GlyphIcon(snow, paddedModifier.c(availability), 0L, composer, 6, 4);
            }
            // Closes the group opened before the loop, so the icon count stays inside one group.
            composer.p(false);
            ProfileScreenKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.i(Dimens.itemSpacing));
            // The freeze count both picks the plural form and fills it in.
            String strPluralString2 = UiHelpersKt.pluralString(2131492866, progressState.getStreak().getFreezes(), new Object[]{progressState.getStreak().getFreezes()}, composer);
            J_2 textStyle5 = ((U1_2) composer.k(V1_2.a)).k;
            O1_2.b(strPluralString2, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer, 0, 0, 65530);
            // Closes the freeze row.
            composer.p(true);
            composer.S(1754000459);
            // The group surrounds the check, so the button and its spacer appear or disappear as
            // one unit.
            if (!progressState.getUnopenedChests().isEmpty()) {
                ProfileScreenKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.c(companion, Dimens.sectionSpacing));
                String strStringResource = UiHelpersKt.stringResource(2131624022, composer);
                composer.S(-1633490746);
                Function0 function0 = this.onStart;
                boolean startChanged = composer.g(function0);
                Function0 openChest = this.onOpenChest;
                // The non-short-circuit | makes both composer.g calls run on every pass; || would
                // skip the second call whenever the first reported a change.
                boolean zChanged = startChanged | composer.g(openChest);
                Object objRememberedValue = composer.H();
                // The MultiAction is rebuilt only when either callback changed or the stored slot
                // holds I.k_2.a; otherwise the stored instance is reused.
                if (zChanged || objRememberedValue == I.k_2.a) {
                    objRememberedValue = new MultiAction(3, function0, openChest);
                    composer.c0(objRememberedValue);
                }
                Function0 function02 = (Function0) objRememberedValue;
                composer.p(false);
                // The action button gets the full-width modifier.
                AppSupport.ActionButton(strStringResource, function02, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0L, false, composer, 384, 248);
            }
            composer.p(false);
            // Bottom spacing comes last inside the body column, which the next call closes.
            ProfileScreenKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.c(companion, Dimens.bottomSpacing));
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
