@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui2

import F.D1_2
import F.O1_2
import F.U0_2
import F.U1_2
import F.V1_2
import I.Z_2
import J1.H_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.e0_2
import app.components.PaletteContent
import app.di.Containers
import app.navigation.AppContainer
import app.navigation.BoundAction
import app.navigation.DialogButtonContent
import app.navigation.DialogFlagAction
import app.navigation.SettingsAction
import app.reminder.ReminderToggleAction
import app.schedule.ReminderHours
import app.settings.ConfirmButtonContent
import app.settings.DialogTexts
import app.settings.SettingsLabels
import app.settings.SettingsUpdateJob
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.LocalColorPalette
import app.theme.Theme
import app.graphics2.F_2
import com.melnevio.app.data.ProgressStore
import com.melnevio.app.data.Settings2
import com.melnevio.app.data.SettingsRepository
import com.melnevio.core.BopConfig
import com.melnevio.core.feed.Difficulty
import com.melnevio.core.progress.ProgressState
import java.util.Collections
import app.ui2.d_2
import app.ui2.t_2
import o.f0_2
import p.j0_2
import p.v0
import r0.W_2
import t.M_2
import t.N_2
import t.P_2
import u0.p0_2

/**
 * Shows the label text and then a row of clickable chips, one per shown option. The chip that
 * equals (==) selected uses palette.accent with onAccent text, and the others use palette.surface
 * with palette.text. itemLabel produces each chip's text and onSelect receives the tapped option.
 */
fun <T> drawOptionList(
    label: String,
    options: List<T>,
    selected: T,
    itemLabel: (T, I.o_2, Int) -> String,
    onSelect: (T) -> Unit,
    composer: I.o_2,
    changed: Int
) {
    composer.T(-12122379)
    // Each parameter owns a three-bit slot and adds its higher bit when its composer check reports
    // a difference, its lower bit otherwise: label 4/2, options 32/16, selected 256/128, itemLabel
    // 2048/1024, onSelect 16384/8192.
    val dirty = changed or (if (composer.g(label)) 4 else 2) or (if (composer.i(options)) 32 else 16) or
            (if (composer.g(selected)) 256 else 128) or (if (composer.i(itemLabel)) 2048 else 1024) or
            (if (composer.i(onSelect)) 16384 else 8192)
    // 0x2493 keeps bit 0 and the lower bit of all five slots (2, 16, 128, 1024, 8192). Equality
    // with 9362, which is those five bits without bit 0, means bit 0 is clear and no parameter
    // took its higher bit. Example: if only selected differs, 256 replaces 128, the masked value
    // becomes 9234 and the body runs. Skipping also needs composer.x() to return true.
    if ((dirty and 0x2493) == 9362 && composer.x()) {
        composer.N()
    } else {
        // Palette and text styles are read on every run of the body, so a change of
        // LocalColorPalette recolours all chips on the next pass.
        val palette = composer.k(LocalColorPalette) as ColorPalette
        val labelStyle = (composer.k(V1_2.a) as U1_2).j
        val labelColor = palette.text
        val base = U.j_2.a
        // The label's text call is passed dirty and 0xe, which is exactly label's own slot, so it
        // sees the same change bits the caller supplied for label.
        O1_2.b(label, androidx.compose.foundation.layout.a_2.j(base, Dimens.spacingTiny, 13), labelColor, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, labelStyle, composer, dirty and 0xe, 0, 65528)
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        val gap = Dimens.spacingSmall
        val rowModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, 0.0f, gap, 1)
        val rowPolicy = N_2.a(t.f_2(gap), U.b_2.m, composer, 0)
        val compositeKey = composer.P
        val localMap = composer.m()
        val materialized = U.o_2.c(composer, rowModifier)
        val nodeFactory = t0.i_2.b
        // The node set-up runs in a fixed order: composer.O chooses composer.l(nodeFactory) or
        // composer.f0(), and then the t0.i_2 setters receive the row policy, the local map, the
        // composite key and the materialized modifier.
        composer.V()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.f0()
        }
        I.b_2.v(t0.i_2.e, composer, rowPolicy)
        I.b_2.v(t0.i_2.d, composer, localMap)
        val setCompositeKey = t0.i_2.f
        // The composite key is written only when composer.O is true or the value read back from
        // composer.H() differs from it.
        if (composer.O || composer.H() != compositeKey) {
            C.e_2.s(compositeKey, composer, compositeKey, setCompositeKey)
        }
        I.b_2.v(t0.i_2.c, composer, materialized)
        // Long option lists only show every second entry.
        val shown = if (options.size > 6) options.filterIndexed { i, _ -> i % 2 == 0 } else options
        // Worked count: 7 options keep indices 0, 2, 4 and 6, which gives four chips; a list of 6
        // or fewer is shown whole.
        composer.S(-1876568730)
        for (option in shown) {
            // Equality uses ==, so enum options such as Difficulty or Theme match by identity and
            // Int options by value.
            val isSelected = option == selected
            // The shift moves itemLabel's slot (bits 10-12) down to bits 4-6, the position the
            // second argument of an (option, composer, Int) call expects.
            val display = itemLabel(option, composer, (dirty shr 6) and 0x78)
            val chipStyle = (composer.k(V1_2.a) as U1_2).n
            val textColor = if (isSelected) palette.onAccent else palette.text
            val chip = androidx.compose.foundation.a_2.a(H_2.p(base, A.e_2.a),
                    if (isSelected) palette.accent else palette.surface, F_2.a)
            composer.S(-1633490746)
            // The click lambda captures option and onSelect. It is rebuilt when onSelect took its
            // higher bit (16384 within 0xe000) or composer.i(option) is true. A fresh lambda is
            // also built when composer.H() returns I.k_2.a; otherwise the stored one is reused.
            val invalid = ((dirty and 0xe000) == 16384) or composer.i(option)
            var onClick = composer.H()
            if (invalid || onClick === I.k_2.a) {
                onClick = { onSelect(option) }
                composer.c0(onClick)
            }
            composer.p(false)
            O1_2.b(display,
                    androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.a_2.d(chip, onClick as () -> Unit),
                            Dimens.spacingMedium, Dimens.spacingTiny),
                    textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, chipStyle, composer, 0, 0, 65528)
        }
        composer.p(false)
        composer.p(true)
    }
    // Registers a lambda that calls drawOptionList again with the same arguments and changed or 1.
    // The set bit 0 fails the skip test above, so that call runs the body every time.
    composer.r()?.d = { c: I.o_2, _: Int ->
        drawOptionList(label, options, selected, itemLabel, onSelect, c, changed or 1)
    }
}

/**
 * Composes each visible back-stack entry of dialogNavigator through J2.a_2.D, passing it a dismiss
 * action BoundAction(11, dialogNavigator, entry), destination.i and content built by t1.m_2. The
 * visible list is built here and handed to observeEntries together with the full back stack. A
 * second list, transitioningEntries, is shared between every entry's content and the t1.n_2 effect
 * that receives the navigator's transition set.
 */
fun dialogDestinations(
    dialogNavigator: t1.p_2,
    composer: I.o_2,
    changed: Int
) {
    composer.T(294589392)
    // The else branch skips only when dialogNavigator's slot reads 2 with bit 0 clear and
    // composer.x() is true. Example: changed = 1 gives a low value of 3, so the body runs.
    if ((((if (composer.i(dialogNavigator)) 4 else 2) or changed) and 3) != 2 || !composer.x()) {
        val saveableStateHolder = H_2.P(composer)
        val backStackState = I.b_2.l(dialogNavigator.b().e, composer)
        val backStack = backStackState.value as List<*>
        val inPreview = composer.k(p0_2.a) as Boolean
        val backStackChanged = composer.g(backStack)
        var visibleHolder = composer.H()
        val empty = I.k_2.a
        // The visible list is rebuilt only when composer.g reports the back-stack list as
        // different or nothing was stored yet; in between, the same S.s_2 instance read from
        // composer.H() is reused and passed on.
        if (backStackChanged || visibleHolder === empty) {
            val visible = S.s_2<s1.d_2>()
            visibleHolder = visible
            // Entries are shown once their lifecycle reached STARTED, or always in inspection mode.
            val started = ArrayList<s1.d_2>()
            for (item in backStack) {
                val entry = item as s1.d_2
                // Lifecycle states compare by order, so RESUMED entries pass as well as STARTED
                // ones, while entries that are only CREATED are left out.
                if (inPreview || entry.k.j.d >= androidx.lifecycle.p_2.STARTED) {
                    started.add(entry)
                }
            }
            visible.addAll(started)
            composer.c0(visibleHolder)
        }
        val visibleEntries = visibleHolder as S.s_2<s1.d_2>
        // This call comes before the loop and gets the full back stack rather than the filtered
        // list, so entries below STARTED are handed to observeEntries as well.
        observeEntries(visibleEntries, backStackState.value as List<*>, composer, 0)
        val transitionState = I.b_2.l(dialogNavigator.b().f, composer)
        var transitioningHolder = composer.H()
        // Unlike the visible list, this one is created once and never replaced, because the check
        // only looks for I.k_2.a.
        if (transitioningHolder === empty) {
            transitioningHolder = S.s_2<s1.d_2>()
            composer.c0(transitioningHolder)
        }
        val transitioningEntries = transitioningHolder as S.s_2<s1.d_2>
        composer.S(-367418626)
        val iterator = visibleEntries.listIterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val destination = entry.e as t1.o_2
            // The dismiss action is bound to both the navigator and the entry, so a change
            // reported for either one rebuilds it.
            val invalid = composer.i(dialogNavigator) or composer.i(entry)
            var onDismiss = composer.H()
            if (invalid || onDismiss === empty) {
                onDismiss = BoundAction(11, dialogNavigator, entry)
                composer.c0(onDismiss)
            }
            val content = Q.k_2.d(1129586364,
                    t1.m_2(entry, dialogNavigator, saveableStateHolder, transitioningEntries, destination), composer)
            J2.a_2.D(onDismiss as () -> Unit, destination.i, content, composer, 384)
        }
        composer.p(false)
        val transitioning = transitionState.value as Set<*>
        val effectInvalid = composer.g(transitionState) or composer.i(dialogNavigator)
        var effect = composer.H()
        // The effect is rebuilt when the transition state holder or the navigator changes. It is
        // then passed to I.b_2.g after the current transition set and transitioningEntries.
        if (effectInvalid || effect === empty) {
            effect = t1.n_2(transitionState, dialogNavigator, transitioningEntries, null)
            composer.c0(effect)
        }
        I.b_2.g(transitioning, transitioningEntries, effect as (Any?, Any?) -> Any?, composer)
    } else {
        composer.N()
    }
    // The re-invocation passes changed or 1, so its low two bits never equal 2 and the body always
    // runs.
    composer.r()?.d = { c: I.o_2, _: Int -> dialogDestinations(dialogNavigator, c, changed or 1) }
}

/**
 * Draws title in the palette's accent colour, with the text style taken from V1_2.a, between a
 * spacingLarge spacer above and a spacingSmall spacer below.
 */
fun sectionHeader(
    title: String,
    composer: I.o_2,
    changed: Int
) {
    composer.T(1223451362)
    val dirty = changed or (if (composer.g(title)) 4 else 2)
    // Skips only when title's slot reads 2 (unchanged), bit 0 is clear and composer.x() is true.
    if ((dirty and 3) == 2 && composer.x()) {
        composer.N()
    } else {
        val base = U.j_2.a
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(base, Dimens.spacingLarge))
        val style = (composer.k(V1_2.a) as U1_2).h
        O1_2.b(title, null, (composer.k(LocalColorPalette) as ColorPalette).accent, 0L, null, 0L, null, 0L, 0, false,
                0, 0, style, composer, dirty and 0xe, 0, 65530)
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(base, Dimens.spacingSmall))
    }
    composer.r()?.d = { c: I.o_2, _: Int -> sectionHeader(title, c, changed or 1) }
}

/**
 * Resolves the values for a scrolling container and hands them all to t_2.b. Bit 1 of defaults
 * asks for modifier to become U.j_2.a, and bit 2 asks for state to come from v.x_2.a(composer).
 * The values actually used are kept in locals so that the restart lambda re-invokes with them
 * instead of the original arguments.
 */
fun drawBottomSheet(
    changed: Int,
    defaults: Int,
    content: (Any?) -> Unit,
    composer: I.o_2,
    verticalAlignment: U.d_2,
    modifier: U.m_2,
    overscroll: o.m_2,
    flingBehavior: p.m_2,
    horizontalArrangement: t.e_2,
    contentPadding: t.J_2,
    state: v.u_2,
    userScrollEnabled: Boolean
) {
    composer.T(-1884325601)
    val modifierDefault = defaults and 1
    var modifierValue = modifier
    // A defaulted modifier sets its slot to 6 without any check. A slot the caller already filled
    // (changed and 6 nonzero) is kept as it is, and only an empty slot is filled from composer.g.
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var stateValue = state
    // A defaulted state always adds 16; otherwise composer.g chooses between 32 and 16.
    val stateBits = if ((defaults and 2) == 0) (if (composer.g(state)) 32 else 16) else 16
    // Parameters that are not checked get constant slot bits (0xd80 and 0x2cb0000).
    // horizontalArrangement (16384/8192) and content (536870912/268435456) are still checked.
    var dirty1 = dirty or stateBits or 0xd80 or (if (composer.g(horizontalArrangement)) 16384 else 8192) or
            0x2cb0000 or (if (composer.i(content)) 536870912 else 268435456)
    val alignmentValue: U.d_2
    val overscrollValue: o.m_2
    val paddingValue: t.J_2
    val flingValue: p.m_2
    var enabled = userScrollEnabled
    // composer.K receives bit 0 and whether the masked dirty value differs from 306783378
    // (0x12492492). When it returns false, the else branch keeps every passed value and skips the
    // body.
    if (composer.K(dirty1 and 1, (0x12492493 and dirty1) != 306783378)) {
        composer.P()
        val dirty2: Int
        // When bit 0 of changed is set and composer.w() is false, the passed overscroll, fling,
        // padding and alignment are kept. dirty2 drops the bits outside 0xf1c7ffff, and also
        // state's 0x70 slot when state is defaulted.
        if ((changed and 1) != 0 && !composer.w()) {
            composer.N()
            dirty2 = (if ((defaults and 2) != 0) dirty1 and 0x70.inv() else dirty1) and 0xf1c7ffff.toInt()
            overscrollValue = overscroll
            flingValue = flingBehavior
            paddingValue = contentPadding
            alignmentValue = verticalAlignment
        } else {
            // In this branch, modifier and state change only when their defaults bit is set.
            // Padding (four zeros), alignment U.b_2.m, fling v0.d, overscroll f0_2.a and enabled =
            // true are assigned on every pass through the branch.
            if (modifierDefault != 0) {
                modifierValue = U.j_2.a
            }
            if ((defaults and 2) != 0) {
                stateValue = v.x_2.a(composer)
                dirty1 = dirty1 and 0x70.inv()
            }
            val zero = 0f
            paddingValue = t.J_2(zero, zero, zero, zero)
            alignmentValue = U.b_2.m
            flingValue = v0.d(composer)
            overscrollValue = f0_2.a(composer)
            enabled = true
            dirty2 = dirty1 and 0xf1c7ffff.toInt()
        }
        composer.q()
        // modifier's slot passes through as dirty2 and 0xe, and state's as dirty2 and 0x70.
        // content's bits 28-29 are moved by the shift of 18 into 0x1c00, and
        // horizontalArrangement's bits 13-14 are moved by the shift of 6 into 0x380.
        t_2.b((dirty2 and 0xe) or 0x6000 or (dirty2 and 0x70) or 0x180d80,
                ((dirty2 shr 18) and 0x1c00) or (((dirty2 shr 6) and 0x380) or 0x30), content, composer,
                alignmentValue, modifierValue, overscrollValue, flingValue, horizontalArrangement, paddingValue,
                stateValue, enabled)
    } else {
        composer.N()
        alignmentValue = verticalAlignment
        overscrollValue = overscroll
        flingValue = flingBehavior
        paddingValue = contentPadding
    }
    // The lambda passes the resolved values back in. When the restart takes the branch that keeps
    // passed values, it therefore reuses them, including a state that was created once by v.x_2.a.
    composer.r()?.d = { c: I.o_2, _: Int ->
        drawBottomSheet(changed or 1, defaults, content, c, alignmentValue, modifierValue, overscrollValue,
                flingValue, horizontalArrangement, paddingValue, stateValue, enabled)
    }
}

/**
 * Resolves state, padding, fling, overscroll and enabled, derives a w.c_2 slots object from
 * columns and horizontalArrangement, and passes everything to t_2.a. As in drawBottomSheet, the
 * resolved values feed the restart lambda.
 */
fun drawLazyPanel(
    columns: w.a_2,
    modifier: U.m_2,
    state: w.x_2,
    contentPadding: t.J_2,
    verticalArrangement: t.g,
    horizontalArrangement: t.e_2,
    flingBehavior: p.m_2,
    userScrollEnabled: Boolean,
    overscroll: o.m_2,
    content: (Any?) -> Unit,
    composer: I.o_2,
    changed: Int
) {
    composer.T(-2072102870)
    // Slots: columns 4/2, modifier 32/16, verticalArrangement bits 16-17 and horizontalArrangement
    // bits 19-20. The constants 0x6c80 and 0x16400000 fill the slots of unchecked parameters, and
    // content's bits live in a separate word, dirty1.
    val dirty = changed or (if (composer.g(columns)) 4 else 2) or (if (composer.g(modifier)) 32 else 16) or 0x6c80 or
            (if (composer.g(verticalArrangement)) 131072 else 65536) or
            (if (composer.g(horizontalArrangement)) 1048576 else 524288) or 0x16400000
    val dirty1 = if (composer.i(content)) 4 else 2
    val stateValue: w.x_2
    val paddingValue: t.J_2
    val overscrollValue: o.m_2
    val flingValue: p.m_2
    var enabled = userScrollEnabled
    // The body runs unless both words look unchanged: dirty compared with 306783378 under
    // 0x12492493, and dirty1's low two bits compared with 2.
    if (composer.K(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
        composer.P()
        val empty = I.k_2.a
        val dirty2: Int
        // When bit 0 of changed is set and composer.w() is false, the passed state, padding, fling
        // and overscroll are kept; both branches reduce dirty with the same 0x8e3ffc7f mask.
        if ((changed and 1) != 0 && !composer.w()) {
            composer.N()
            paddingValue = contentPadding
            dirty2 = dirty and 0x8e3ffc7f.toInt()
            stateValue = state
            flingValue = flingBehavior
            overscrollValue = overscroll
        } else {
            // state comes from a.a_2.S with an empty inputs array, the saver w.x_2.w_3 and an init
            // lambda w.y_2(0). That lambda is itself read from composer.H() and rebuilt only when
            // the checks flag a change or nothing is stored yet.
            val inputs = arrayOfNulls<Any>(0)
            val saver = w.x_2.w_3
            val invalid = composer.e(0) or composer.e(0)
            var init = composer.H()
            if (invalid || init === empty) {
                init = w.y_2(0)
                composer.c0(init)
            }
            stateValue = a.a_2.S(inputs, saver, init as () -> Any?, composer, 0, 4) as w.x_2
            val zero = 0f
            paddingValue = t.J_2(zero, zero, zero, zero)
            flingValue = v0.d(composer)
            overscrollValue = f0_2.a(composer)
            dirty2 = dirty and 0x8e3ffc7f.toInt()
            enabled = true
        }
        composer.q()
        // slotsDirty gathers columns' slot (bits 1-3) and horizontalArrangement's slot, moved from
        // bits 19-21 to bits 4-6 by the shift of 15. Example: a changed horizontalArrangement sets
        // bit 20, which becomes 32 here.
        val slotsDirty = (dirty2 and 0xe) or ((dirty2 shr 15) and 0x70)
        // For each slot, a value of 4 counts as changed, and 2 or 6 count as unchanged. A value of
        // 0, or one with its top bit set, also asks composer.g; for columns that is 0, 8, 10, 12
        // or 14. horizontalArrangement's slot works the same way with every value times 8, and a
        // change in either slot rebuilds slots.
        val slotsInvalid =
                ((((slotsDirty and 0xe) xor 6) > 4 && composer.g(columns)) || (slotsDirty and 6) == 4) or
                ((((slotsDirty and 0x70) xor 0x30) > 32 && composer.g(horizontalArrangement)) ||
                        (slotsDirty and 0x30) == 32)
        var slots = composer.H()
        if (slotsInvalid || slots === empty) {
            slots = w.c_2(F.j_2(14, columns, horizontalArrangement))
            composer.c0(slots)
        }
        // The first flags word takes modifier's slot from bits 4-6 into bits 1-3 and
        // verticalArrangement's slot from bits 16-18 into bits 28-30. The second word takes
        // horizontalArrangement's slot into bits 1-3 and content's slot from dirty1 into bits 4-6.
        t_2.a(modifier, stateValue, slots as w.c_2, paddingValue, flingValue, enabled, overscrollValue,
                verticalArrangement, horizontalArrangement, content, composer,
                ((dirty2 shr 3) and 0xe) or 0xc36c00 or ((dirty2 shl 12) and 0x70000000),
                (0xe and (dirty2 shr 18)) or ((dirty1 shl 3) and 0x70))
    } else {
        composer.N()
        stateValue = state
        paddingValue = contentPadding
        flingValue = flingBehavior
        overscrollValue = overscroll
    }
    // The lambda re-invokes with the resolved state, padding, fling, overscroll and enabled
    // values, so a state produced by a.a_2.S is passed back in as it is.
    composer.r()?.d = { c: I.o_2, _: Int ->
        drawLazyPanel(columns, modifier, stateValue, paddingValue, verticalArrangement, horizontalArrangement,
                flingValue, enabled, overscrollValue, content, c, changed or 1)
    }
}

/**
 * For every entry of the full back stack, builds an observer t1.k_2 from visibleEntries, the entry
 * and the inspection flag, and passes it to I.b_2.c along with the entry's lifecycle. It works on
 * the same visibleEntries object that dialogDestinations filtered.
 */
fun observeEntries(
    visibleEntries: S.s_2<s1.d_2>,
    backStack: List<*>,
    composer: I.o_2,
    changed: Int
) {
    composer.T(1537894851)
    // The skip test needs visibleEntries flagged 2 and backStack flagged 16. Together they give 18
    // under mask 0x13, which also requires bit 0 to be clear, and composer.x() must return true as
    // well.
    if ((((if (composer.i(visibleEntries)) 4 else 2) or changed or (if (composer.i(backStack)) 32 else 16)) and 0x13) == 18 &&
            composer.x()) {
        composer.N()
    } else {
        val inPreview = composer.k(p0_2.a) as Boolean
        for (entry in backStack as List<s1.d_2>) {
            val lifecycle = entry.k.j
            // The observer captures the inspection flag, the list object and the entry, so a
            // change reported for any of the three rebuilds it.
            val invalid = composer.h(inPreview) or composer.i(visibleEntries) or composer.i(entry)
            var observer = composer.H()
            if (invalid || observer === I.k_2.a) {
                observer = t1.k_2(visibleEntries, entry, inPreview)
                composer.c0(observer)
            }
            I.b_2.c(lifecycle, observer as (Any?) -> Any?, composer)
        }
    }
    // The re-invocation sets bit 0, which breaks the 18 match, so the loop runs again for every
    // entry.
    composer.r()?.d = { c: I.o_2, _: Int -> observeEntries(visibleEntries, backStack, c, changed or 1) }
}

/**
 * Builds the settings column. A header row passes onBack to U0_2.d alongside the title, grouped
 * rows follow under four section headers, then a button opens a confirmation dialog, which is
 * composed while its flag is true. Settings values start from a default Settings2() and follow the
 * container's SettingsRepository, while difficulty and daily goal come from ProgressStore.
 */
fun settingsScreen(
    onBack: () -> Unit,
    onOpen: () -> Unit,
    composer: I.o_2,
    changed: Int
) {
    composer.T(283799921)
    // onBack's slot is 4/2 and onOpen's is 32/16; 18 under 0x13 means both are unchanged and bit 0
    // is clear.
    val dirty = changed or (if (composer.i(onBack)) 4 else 2) or (if (composer.i(onOpen)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        // Containers.from resolves the container from the Context in LocalContext, and that
        // container object is captured by every action built below.
        val container = Containers.from(composer.k(LocalContext) as Context)
        val settingsState = I.b_2.k((container.settingsRepository as SettingsRepository).settings, Settings2(), null,
                composer, 0, 2)
        val progressState = I.b_2.l((container.progressStore as ProgressStore).state, composer)
        var scopeHolder = composer.H()
        val empty = I.k_2.a
        // The scope from I.b_2.m is created on the first pass only and reused afterwards. Every
        // action captures it, so each action is rebuilt only when composer.i reports a different
        // scope or container.
        if (scopeHolder === empty) {
            scopeHolder = I.b_2.m(composer)
            composer.c0(scopeHolder)
        }
        val scope = scopeHolder as T2.w_2
        val palette = composer.k(LocalColorPalette) as ColorPalette
        composer.S(1849434622)
        var dialogHolder = composer.H()
        // showDialog starts as false. DialogFlagAction(showDialog, 3) and (showDialog, 4) act on
        // it below, and the dialog block at the end reads it.
        if (dialogHolder === empty) {
            dialogHolder = I.b_2.r(false)
            composer.c0(dialogHolder)
        }
        val showDialog = dialogHolder as Z_2
        composer.p(false)
        val base = U.j_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.g(
                d_2.t(androidx.compose.foundation.layout.c_2.b(base, 1.0f), d_2.l(composer)), Dimens.spacingLarge)
        val columnPolicy = t.s_2.a(t.i_2.c, U.b_2.p, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = U.o_2.c(composer, columnModifier)
        val nodeFactory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.f0()
        }
        val setMeasurePolicy = t0.i_2.e
        I.b_2.v(setMeasurePolicy, composer, columnPolicy)
        val setLocals = t0.i_2.d
        I.b_2.v(setLocals, composer, columnLocals)
        val setCompositeKey = t0.i_2.f
        if (composer.O || composer.H() != columnKey) {
            C.e_2.s(columnKey, composer, columnKey, setCompositeKey)
        }
        val setModifier = t0.i_2.c
        I.b_2.v(setModifier, composer, columnMaterialized)
        // The header row is set up the same way as the column, reusing nodeFactory and the same
        // t0.i_2 setters for its own policy, locals, key and modifier.
        val headerPolicy = N_2.a(t.i_2.a, U.b_2.n, composer, 48)
        val headerKey = composer.P
        val headerLocals = composer.m()
        val headerMaterialized = U.o_2.c(composer, base)
        composer.V()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.f0()
        }
        I.b_2.v(setMeasurePolicy, composer, headerPolicy)
        I.b_2.v(setLocals, composer, headerLocals)
        if (composer.O || composer.H() != headerKey) {
            C.e_2.s(headerKey, composer, headerKey, setCompositeKey)
        }
        I.b_2.v(setModifier, composer, headerMaterialized)
        // onBack is passed with only its own slot bits (dirty and 0xe).
        U0_2.d(onBack, null, false, null, null, null, Q.k_2.d(-1702797048, PaletteContent(palette, 2), composer),
                composer, (dirty and 0xe) or 0x30000000, 510)
        val title = d_2.o(2131624342, composer)
        val typography = V1_2.a
        val titleStyle = (composer.k(typography) as U1_2).f
        O1_2.b(title, null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
        composer.p(true)

        sectionHeader(d_2.o(2131624337, composer), composer, 0)
        val musicLabel = d_2.o(2131624326, composer)
        val musicOn = (settingsState.value as Settings2).musicOn
        composer.S(-1633490746)
        val musicInvalid = composer.i(scope) or composer.i(container)
        var onMusic = composer.H()
        if (musicInvalid || onMusic === empty) {
            // Every SettingsAction here gets the same scope and container and a code that differs
            // per row: 1 for this toggle, 14 for its volume, then 2 through 12 for the rows below,
            // in order.
            onMusic = SettingsAction(scope, container, 1)
            composer.c0(onMusic)
        }
        composer.p(false)
        toggleRow(musicLabel, musicOn, onMusic as (Boolean) -> Unit, composer, 0)
        composer.S(-1201385157)
        // The music volume slider exists only while musicOn is true, so switching music off
        // removes the slider from the column.
        if ((settingsState.value as Settings2).musicOn) {
            val musicVolume = (settingsState.value as Settings2).musicVolume
            composer.S(-1633490746)
            val musicVolumeInvalid = composer.i(scope) or composer.i(container)
            var onMusicVolume = composer.H()
            if (musicVolumeInvalid || onMusicVolume === empty) {
                onMusicVolume = SettingsAction(scope, container, 14)
                composer.c0(onMusicVolume)
            }
            composer.p(false)
            volumeSlider(musicVolume, onMusicVolume as (Float) -> Unit, composer, 0)
        }
        composer.p(false)

        val effectsLabel = d_2.o(2131624324, composer)
        val effectsOn = (settingsState.value as Settings2).effectsOn
        composer.S(-1633490746)
        val effectsInvalid = composer.i(scope) or composer.i(container)
        var onEffects = composer.H()
        if (effectsInvalid || onEffects === empty) {
            onEffects = SettingsAction(scope, container, 2)
            composer.c0(onEffects)
        }
        composer.p(false)
        toggleRow(effectsLabel, effectsOn, onEffects as (Boolean) -> Unit, composer, 0)
        composer.S(-1201378783)
        // Likewise, the effects volume slider is composed only while effectsOn is true.
        if ((settingsState.value as Settings2).effectsOn) {
            val effectsVolume = (settingsState.value as Settings2).effectsVolume
            composer.S(-1633490746)
            val effectsVolumeInvalid = composer.i(scope) or composer.i(container)
            var onEffectsVolume = composer.H()
            if (effectsVolumeInvalid || onEffectsVolume === empty) {
                onEffectsVolume = SettingsAction(scope, container, 3)
                composer.c0(onEffectsVolume)
            }
            composer.p(false)
            volumeSlider(effectsVolume, onEffectsVolume as (Float) -> Unit, composer, 0)
        }
        composer.p(false)

        val vibrationLabel = d_2.o(2131624340, composer)
        val vibration = (settingsState.value as Settings2).vibration
        composer.S(-1633490746)
        val vibrationInvalid = composer.i(scope) or composer.i(container)
        var onVibration = composer.H()
        if (vibrationInvalid || onVibration === empty) {
            onVibration = SettingsAction(scope, container, 4)
            composer.c0(onVibration)
        }
        composer.p(false)
        toggleRow(vibrationLabel, vibration, onVibration as (Boolean) -> Unit, composer, 0)

        sectionHeader(d_2.o(2131624327, composer), composer, 0)
        val difficultyLabel = d_2.o(2131624323, composer)
        val difficulties = Difficulty.entries
        val progress = progressState.value as ProgressState?
        val difficulty = progress?.difficulty ?: Difficulty.NORMAL
        val difficultyNames = SettingsLabels.difficulty
        composer.S(-1633490746)
        val difficultyInvalid = composer.i(scope) or composer.i(container)
        var onDifficulty = composer.H()
        if (difficultyInvalid || onDifficulty === empty) {
            onDifficulty = SettingsAction(scope, container, 5)
            composer.c0(onDifficulty)
        }
        composer.p(false)
        drawOptionList(difficultyLabel, difficulties, difficulty, difficultyNames,
                onDifficulty as (Difficulty) -> Unit, composer, 0)

        val dailyGoalLabel = d_2.o(2131624325, composer)
        val dailyGoalOptions = BopConfig.DAILY_GOAL_OPTIONS
        val goalProgress = progressState.value as ProgressState?
        val dailyGoal = if (goalProgress != null) goalProgress.dailyGoal else 3
        val dailyGoalNames = SettingsLabels.dailyGoal
        composer.S(-1633490746)
        val dailyGoalInvalid = composer.i(scope) or composer.i(container)
        var onDailyGoal = composer.H()
        if (dailyGoalInvalid || onDailyGoal === empty) {
            onDailyGoal = SettingsAction(scope, container, 6)
            composer.c0(onDailyGoal)
        }
        composer.p(false)
        drawOptionList(dailyGoalLabel, dailyGoalOptions, dailyGoal, dailyGoalNames, onDailyGoal as (Int) -> Unit,
                composer, 0)

        val autoNextLabel = d_2.o(2131624322, composer)
        val autoNext = (settingsState.value as Settings2).autoNext
        composer.S(-1633490746)
        val autoNextInvalid = composer.i(scope) or composer.i(container)
        var onAutoNext = composer.H()
        if (autoNextInvalid || onAutoNext === empty) {
            onAutoNext = SettingsAction(scope, container, 7)
            composer.c0(onAutoNext)
        }
        composer.p(false)
        toggleRow(autoNextLabel, autoNext, onAutoNext as (Boolean) -> Unit, composer, 0)

        val showTargetsLabel = d_2.o(2131624338, composer)
        val showTargets = (settingsState.value as Settings2).showTargets
        composer.S(-1633490746)
        val showTargetsInvalid = composer.i(scope) or composer.i(container)
        var onShowTargets = composer.H()
        if (showTargetsInvalid || onShowTargets === empty) {
            onShowTargets = SettingsAction(scope, container, 8)
            composer.c0(onShowTargets)
        }
        composer.p(false)
        toggleRow(showTargetsLabel, showTargets, onShowTargets as (Boolean) -> Unit, composer, 0)

        val whiteBottomLabel = d_2.o(2131624341, composer)
        val fixedWhiteBottom = (settingsState.value as Settings2).fixedWhiteBottom
        composer.S(-1633490746)
        val whiteBottomInvalid = composer.i(scope) or composer.i(container)
        var onWhiteBottom = composer.H()
        if (whiteBottomInvalid || onWhiteBottom === empty) {
            onWhiteBottom = SettingsAction(scope, container, 9)
            composer.c0(onWhiteBottom)
        }
        composer.p(false)
        toggleRow(whiteBottomLabel, fixedWhiteBottom, onWhiteBottom as (Boolean) -> Unit, composer, 0)

        val reducedMotionLabel = d_2.o(2131624329, composer)
        val reducedMotion = (settingsState.value as Settings2).reducedMotion
        composer.S(-1633490746)
        val reducedMotionInvalid = composer.i(scope) or composer.i(container)
        var onReducedMotion = composer.H()
        if (reducedMotionInvalid || onReducedMotion === empty) {
            onReducedMotion = SettingsAction(scope, container, 10)
            composer.c0(onReducedMotion)
        }
        composer.p(false)
        toggleRow(reducedMotionLabel, reducedMotion, onReducedMotion as (Boolean) -> Unit, composer, 0)

        val themeLabel = d_2.o(2131624339, composer)
        val themes = Theme.entries
        val theme = (settingsState.value as Settings2).theme
        val themeNames = SettingsLabels.theme
        composer.S(-1633490746)
        val themeInvalid = composer.i(scope) or composer.i(container)
        var onTheme = composer.H()
        if (themeInvalid || onTheme === empty) {
            onTheme = SettingsAction(scope, container, 11)
            composer.c0(onTheme)
        }
        composer.p(false)
        drawOptionList(themeLabel, themes, theme, themeNames, onTheme as (Theme) -> Unit, composer, 0)

        sectionHeader(d_2.o(2131624330, composer), composer, 0)
        val reminderLabel = d_2.o(2131624332, composer)
        val reminderOn = (settingsState.value as Settings2).reminderOn
        composer.S(-1746271574)
        // This action also captures onOpen, so it is rebuilt when onOpen's slot reads 32 (changed)
        // as well as when the scope or container changes.
        val reminderInvalid = composer.i(scope) or composer.i(container) or ((dirty and 0x70) == 32)
        var onReminder = composer.H()
        if (reminderInvalid || onReminder === empty) {
            onReminder = ReminderToggleAction(onOpen, scope, container, 2)
            composer.c0(onReminder)
        }
        composer.p(false)
        toggleRow(reminderLabel, reminderOn, onReminder as (Boolean) -> Unit, composer, 0)
        composer.S(-1201321432)
        // The hour list built from ReminderHours.RANGE appears only while reminderOn is true, and
        // drawOptionList shows every second hour when the range holds more than six.
        if ((settingsState.value as Settings2).reminderOn) {
            val hourLabel = d_2.o(2131624333, composer)
            val hours = ReminderHours.RANGE.toList()
            val reminderHour = (settingsState.value as Settings2).reminderHour
            val hourNames = SettingsLabels.reminderHour
            composer.S(-1633490746)
            val hourInvalid = composer.i(scope) or composer.i(container)
            var onHour = composer.H()
            if (hourInvalid || onHour === empty) {
                onHour = SettingsAction(scope, container, 12)
                composer.c0(onHour)
            }
            composer.p(false)
            drawOptionList(hourLabel, hours, reminderHour, hourNames, onHour as (Int) -> Unit, composer, 0)
        }
        composer.p(false)
        val reminderNote = d_2.o(2131624331, composer)
        val reminderNoteStyle = (composer.k(typography) as U1_2).l
        O1_2.b(reminderNote, null, palette.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, reminderNoteStyle,
                composer, 0, 0, 65530)

        sectionHeader(d_2.o(2131624328, composer), composer, 0)
        val analyticsLabel = d_2.o(2131624320, composer)
        val analyticsOn = (settingsState.value as Settings2).analyticsOn
        composer.S(-1633490746)
        val analyticsInvalid = composer.i(scope) or composer.i(container)
        var onAnalytics = composer.H()
        if (analyticsInvalid || onAnalytics === empty) {
            // The analytics toggle uses the two-argument SettingsAction(container, scope) rather
            // than a code.
            onAnalytics = SettingsAction(container, scope)
            composer.c0(onAnalytics)
        }
        composer.p(false)
        toggleRow(analyticsLabel, analyticsOn, onAnalytics as (Boolean) -> Unit, composer, 0)
        val analyticsNote = d_2.o(2131624321, composer)
        val analyticsNoteStyle = (composer.k(typography) as U1_2).l
        O1_2.b(analyticsNote, null, palette.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, analyticsNoteStyle,
                composer, 0, 0, 65530)
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(base, Dimens.spacingMedium))
        composer.S(5004770)
        var openDialog = composer.H()
        // The open action only touches showDialog, whose object never changes, so it is built once
        // and never rebuilt.
        if (openDialog === empty) {
            openDialog = DialogFlagAction(showDialog, 3)
            composer.c0(openDialog)
        }
        composer.p(false)
        U0_2.d(openDialog as () -> Unit, null, false, null, null, null,
                Q.k_2.d(762087012, PaletteContent(palette, 3), composer), composer, 805306374, 510)
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(base, Dimens.spacingXLarge))
        composer.p(true)
        // The dialog is composed only while showDialog.value is true. dismissDialog is passed
        // first, ConfirmButtonContent gets scope, container, showDialog and palette, and
        // DialogButtonContent(1, showDialog) provides the other button.
        if (showDialog.value as Boolean) {
            composer.S(5004770)
            var dismissDialog = composer.H()
            if (dismissDialog === empty) {
                dismissDialog = DialogFlagAction(showDialog, 4)
                composer.c0(dismissDialog)
            }
            composer.p(false)
            U0_2.a(dismissDialog as () -> Unit,
                    Q.k_2.d(136046660, ConfirmButtonContent(scope, container, showDialog, palette), composer), null,
                    Q.k_2.d(553935362, DialogButtonContent(1, showDialog), composer), DialogTexts.title,
                    DialogTexts.text, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598)
        }
    }
    // The re-invocation sets bit 0, so the whole column is rebuilt on that pass.
    composer.r()?.d = { c: I.o_2, _: Int -> settingsScreen(onBack, onOpen, c, changed or 1) }
}

/**
 * Wraps appContainer and update in a SettingsUpdateJob and hands it to T2.y_2.s together with
 * scope, two nulls and 3; the function returns right after that call.
 */
fun launchSettingsUpdate(
    scope: T2.w_2,
    appContainer: AppContainer,
    update: (Any?) -> Any?
) {
    T2.y_2.s(scope, null, null, SettingsUpdateJob(appContainer, update, null), 3)
}

/**
 * Lays out a row of a label and a material3 control. Tapping anywhere on the row calls onToggle
 * with !checked, while the control gets checked and onToggle directly. The row is Dimens.rowHeight
 * + 8 tall.
 */
fun toggleRow(
    label: String,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    composer: I.o_2,
    changed: Int
) {
    composer.T(1981617610)
    val dirty = changed or (if (composer.g(label)) 4 else 2) or (if (composer.h(checked)) 32 else 16) or
            (if (composer.i(onToggle)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.N()
    } else {
        val base = U.j_2.a
        val rowModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a,
                Dimens.rowHeight + 8)
        composer.S(-1633490746)
        // The row's lambda captures checked, so it is rebuilt when checked (32 within 0x70) or
        // onToggle (256 within 0x380) is flagged changed. A reused lambda holding an old checked
        // would send the same value again instead of its opposite.
        val invalid = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var onClick = composer.H()
        if (invalid || onClick === I.k_2.a) {
            onClick = { onToggle(!checked) }
            composer.c0(onClick)
        }
        composer.p(false)
        val clickableRow = androidx.compose.foundation.a_2.d(rowModifier, onClick as () -> Unit)
        val rowPolicy = N_2.a(t.i_2.a, U.b_2.n, composer, 48)
        val compositeKey = composer.P
        val localMap = composer.m()
        val materialized = U.o_2.c(composer, clickableRow)
        val nodeFactory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.f0()
        }
        I.b_2.v(t0.i_2.e, composer, rowPolicy)
        I.b_2.v(t0.i_2.d, composer, localMap)
        val setCompositeKey = t0.i_2.f
        if (composer.O || composer.H() != compositeKey) {
            C.e_2.s(compositeKey, composer, compositeKey, setCompositeKey)
        }
        I.b_2.v(t0.i_2.c, composer, materialized)
        val rowScope = P_2.a
        val style = (composer.k(V1_2.a) as U1_2).j
        val textColor = (composer.k(LocalColorPalette) as ColorPalette).text
        O1_2.b(label, P_2.a(rowScope, base, 1.0f), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                dirty and 0xe, 0, 65528)
        // (dirty shr 3) and 0x7e moves checked's slot to bits 1-3 and onToggle's to bits 4-6,
        // lining them up with the control's first two parameters.
        androidx.compose.material3.a_2.a(checked, onToggle, null, false, null, composer, (dirty shr 3) and 0x7e)
        composer.p(true)
    }
    composer.r()?.d = { c: I.o_2, _: Int -> toggleRow(label, checked, onToggle, c, changed or 1) }
}

/**
 * Passes value, onChange and a fixed 0.0 to 1.0 range from N2.a_2 to D1_2.b. value is passed as
 * given and is not clamped here.
 */
fun volumeSlider(
    value: Float,
    onChange: (Float) -> Unit,
    composer: I.o_2,
    changed: Int
) {
    composer.T(-151130656)
    // value's slot is 4/2 and onChange's is 32/16, and skipping needs 18 under 0x13 together with
    // composer.x().
    val dirty = (if (composer.d(value)) 4 else 2) or changed or (if (composer.i(onChange)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        val range = N2.a_2(0.0f, 1.0f)
        D1_2.b(value, onChange, androidx.compose.foundation.layout.c_2.a, false, range, null, null, composer,
                (dirty and 0xe) or 0x180 or (dirty and 0x70))
    }
    composer.r()?.d = { c: I.o_2, _: Int -> volumeSlider(value, onChange, c, changed or 1) }
}

/**
 * Attaches exception to primary as suppressed. Passing the same object twice does nothing, since
 * Throwable.addSuppressed rejects self-suppression with IllegalArgumentException. When C2.a_2.a is
 * non-null and below 19, the call goes through the reflective method B2.a_2.a, or does nothing if
 * that is null; otherwise, including when the version is null, addSuppressed is called directly.
 */
fun addSuppressedException(
    primary: Throwable,
    exception: Throwable
) {
    if (primary !== exception) {
        val apiVersion = C2.a_2.a
        if (apiVersion != null && apiVersion < 19) {
            val method = B2.a_2.a
            if (method != null) {
                method.invoke(primary, exception)
            }
        } else {
            primary.addSuppressed(exception)
        }
    }
}

/**
 * Validates the range fromIndex to toIndex against size. Bounds are checked first, so (-1, 9, 5)
 * throws IndexOutOfBoundsException even though it is also reversed, while (3, 2, 5) passes that
 * test and then throws IllegalArgumentException. fromIndex == toIndex is accepted as an empty
 * range, and fromIndex > size is caught by the second test.
 */
fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Checks one dimension of the packed constraints depending on orientation. For j0_2.Vertical the
 * value from O0.a_2.g is compared with Int.MAX_VALUE, otherwise the value from O0.a_2.h. On a
 * match the message for that direction is passed to s.a_2.c, and any orientation other than
 * Vertical takes the width path.
 */
fun checkScrollConstraints(
    constraints: Long,
    orientation: j0_2
) {
    if (orientation == j0_2.Vertical) {
        if (O0.a_2.g(constraints) == Int.MAX_VALUE) {
            s.a_2.c(
                "Vertically scrollable component was measured with an infinity maximum height " +
                        "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                        "like LazyColumn and Column(Modifier.verticalScroll()). " +
                        "If you want to add a header before the list of items please add a header as a " +
                        "separate item() before the main items() inside the LazyColumn scope. " +
                        "There could be other reasons for this to happen: your ComposeView " +
                        "was added into a LinearLayout with some weight, you applied " +
                        "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy above the " +
                        "scrolling container."
            )
        }
    } else {
        if (O0.a_2.h(constraints) == Int.MAX_VALUE) {
            s.a_2.c(
                "Horizontally scrollable component was measured with an infinity maximum width " +
                        "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                        "like LazyRow and Row(Modifier.horizontalScroll()). " +
                        "If you want to add a header before the list of items please add a header as a " +
                        "separate item() before the main items() inside the LazyRow scope. " +
                        "There could be other reasons for this to happen: your ComposeView " +
                        "was added into a LinearLayout with some weight, you applied " +
                        "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy above the " +
                        "scrolling container."
            )
        }
    }
}

/**
 * Returns element itself when its key equals key (by equals), otherwise null.
 */
fun getElement(element: x2.f_2, key: x2.g): x2.f_2? =
    if (element.key == key) element else null

/**
 * Reads android.text.EmojiConsistency.getEmojiConsistencySet() by reflection, so where that class
 * or method is missing, the catch returns an empty set instead of failing. A null result also
 * gives the empty set, and an empty result set is returned as it is.
 */
fun loadEmojiConsistencySet(): Set<*> {
    try {
        val clazz = Class.forName("android.text.EmojiConsistency")
        val method = clazz.getMethod("getEmojiConsistencySet")
        val result = method.invoke(null) ?: return Collections.emptySet<Any>()
        val set = result as Set<*>
        // Only a set made entirely of code point arrays is usable.
        for (item in set) {
            // A single element of another type is enough to reject the whole set.
            if (item !is IntArray) {
                return Collections.emptySet<Any>()
            }
        }
        return set
    } catch (ignored: Throwable) {
        return Collections.emptySet<Any>()
    }
}

/**
 * Looks up an s1.g from store through an S1.i_2 built with factory s1.h_2.a and extras p1.a_2.b.
 * The key is the prefix plus the qualified name, here
 * "androidx.lifecycle.ViewModelProvider.DefaultKey:s1.g", so every call uses the same key for the
 * same store. A null qualified name raises IllegalArgumentException before the lookup.
 */
fun obtainViewModel(
    store: e0_2
): s1.g {
    val factory = s1.h_2.a
    val extras = p1.a_2.b
    val provider = S1.i_2(store, factory, extras)
    val modelClass = s1.g::class
    val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    return provider.n(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name) as s1.g
}

/**
 * Returns measurable.r() when it is an M_2, and null otherwise, including when r() is null.
 */
fun findParentData(measurable: r0.F_2): M_2? =
    measurable.r() as? M_2

/**
 * Reads field a of parentData, falling back to 0f when parentData is null.
 */
fun getWeight(parentData: M_2?): Float = parentData?.a ?: 0f

/**
 * Returns x2.i_2.d when element's key equals key; otherwise element is returned unchanged.
 */
fun removeKey(element: x2.f_2, key: x2.g): x2.h_2 =
    if (element.key == key) x2.i_2.d else element

/**
 * item.o packs two 32-bit values in one Long: Vertical reads the low half and any other
 * orientation reads the high half. Example: o = 0x00000064000000C8 gives 200 for Vertical and 100
 * otherwise.
 */
fun mainAxisSize(item: w.p_2, orientation: j0_2): Int =
    (if (orientation == j0_2.Vertical) item.o and 0xffffffffL else item.o shr 32).toInt()

/**
 * When context is the object x2.i_2.d, the result is element alone. Otherwise context is folded
 * starting from element, combining each of its elements with +.
 */
fun plusContext(element: x2.f_2, context: x2.h_2): x2.h_2 =
    if (context === x2.i_2.d) element else context.fold(element as x2.h_2) { acc, e -> acc + e }

/**
 * Searches below root for scrollable children and adds each one as z0.l_2(child, depth + 1,
 * rounded bounds, coordinator) to result, then searches inside it at depth + 1. Other children are
 * not reported, and their children are searched at the same depth instead. A child is dropped
 * together with its subtree when u0.M_2.i is true for it, when its properties contain A0.s_2.i, or
 * when its rounded bounds have zero or negative width or height.
 */
fun collectSemanticsNodes(root: A0.p_2, depth: Int, result: z0.k_2) {
    val stack = K.e_2(arrayOfNulls<A0.p_2>(16))
    var children = root.g(false, false)
    while (true) {
        // Each list of children is inserted at index stack.f, and the inner loop reads index
        // stack.f - 1 through stack.k, so the last child of the newest list is handled first.
        stack.d(stack.f, children)
        while (true) {
            var size = stack.f
            // The search ends by returning once stack.f reaches 0.
            if (size == 0) {
                return
            }
            size--
            val child = stack.k(size) as A0.p_2
            if (u0.M_2.i(child)) {
                continue
            }
            val config = child.d
            val props = config.d
            if (props.c(A0.s_2.i)) {
                continue
            }
            // A child that reaches this point without a coordinator aborts the whole search with
            // the exception built by C.e_2.h.
            val coordinator = child.c() ?: throw C.e_2.h("Expected semantics node to have a coordinator.")
            val bounds = W_2.d(coordinator)
            // Bounds are rounded to whole numbers before the size test. Example: 10.4 and 10.6
            // round to 10 and 11, a width of one that passes, while 10.2 and 10.4 both round to
            // 10, so the child is dropped.
            val left = Math.round(bounds.a)
            val top = Math.round(bounds.b)
            val right = Math.round(bounds.c)
            val bottom = Math.round(bounds.d)
            val rect = O0.j_2(left, top, right, bottom)
            if (left < right && top < bottom) {
                val scrollBy = config.d.g(A0.i_2.e) as Function2<*, *, *>?
                val scrollRange = props.g(A0.s_2.t) as A0.h_2?
                // Scrollable children are reported and searched on their own; others are expanded in place.
                if (scrollBy != null && scrollRange != null &&
                        ((scrollRange.b as () -> Any?)() as Number).toFloat() > 0.0f) {
                    // Example: a root at depth 0 holding a scrollable child that contains another
                    // scrollable reports the outer one at depth 1 and the inner one at depth 2.
                    val nextDepth = depth + 1
                    result.f(z0.l_2(child, nextDepth, rect, coordinator))
                    collectSemanticsNodes(child, nextDepth, result)
                    continue
                }
                // A child that is not reported is replaced by its own children: breaking out of
                // the inner loop lets the outer loop insert them on the stack.
                children = child.g(false, false)
                break
            }
        }
    }
}

/** stringResource(id) under the name ProgressSheetContent calls it by. */
fun stringResource(id: Int, composer: I.o_2): String = d_2.o(id, composer)

/** stringResource(id, args) under the name ProgressSheetContent calls it by. */
fun formatString(id: Int, args: Array<Any?>, composer: I.o_2): String = d_2.p(id, args, composer)

/** pluralStringResource(id, count, args) under the name ProgressSheetContent calls it by. */
fun pluralString(id: Int, count: Int, args: Array<Any?>, composer: I.o_2): String = d_2.i(id, count, args, composer)
