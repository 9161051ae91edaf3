/*
 * Compose functions for the puzzle trainer's play screen. PlayScreen turns TrainerViewModel.state
 * into a state holder and passes it, with viewModel and panelState, to its content lambda. The
 * other functions each read a PlayState or part of it and choose what to show from its review,
 * phase, status, puzzle and session fields. Every function except achievementTitle works the same
 * way: it ORs composer results for its parameters into a dirty bitmask, takes the composer.N()
 * branch when that mask reads all-unchanged and composer.x() is true, and stores in the scope from
 * composer.r() a lambda that calls it again with the same arguments. User actions reach
 * TrainerViewModel through lambdas or references that are rebuilt only when viewModel changes or
 * nothing is stored yet. Groups opened with composer.S(key) are closed with composer.p(false), and
 * nodes begun with composer.V() end with composer.p(true); each path keeps these pairs balanced,
 * including the early return in ActionBar.
 */
@file:JvmName("BoardScreens")

package app.play

import F.O1_2
import F.U0_2
import F.U1_2
import F.V1_2

import I.Q0_2

import android.content.Context

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.dp

import modifiers.BorderModifierNodeElement
import androidx.compose.ui.platform.LocalContext

import app.chess2.ChessUtils

import com.melnevio.core.attempt.AttemptOutcome
import com.melnevio.core.puzzle.Family
import com.melnevio.core.review.WalkStep

import app.animation2.Arrow
import app.animation2.PieceBurst
import common.IconKind

import app.play.C_2
import app.play.D_2
import app.play.E_2
import app.play.F_2
import app.play.G_2
import app.play.H_2
import app.play.I_2
import app.play.J_2
import app.play.K_2
import app.play.L_2
import app.play.M_2
import app.play.N_2
import app.play.O_2
import app.play.P_2
import app.play.Q_2
import app.play.S_2
import app.focus.PuzzleWorker
import m.a

import app.animation.MascotPainter
import app.animation.MascotMood

import app.chess.Move
import app.chess.PieceNames
import app.chess.PieceType

import app.theme.ColorPalette as AppColors
import theme.Palette
import app.theme.Spacing
import theme.ThemeLocals

import widgets.Widgets

import java.util.Arrays
import java.util.Locale

/**
 * Status panel height used when the layout is not stacked, and also when it is compact while a
 * review is showing; StatusPanel passes it to c_2.c together with the panel's fill modifier.
 */
const val PANEL_HEIGHT = 172f
const val MASCOT_SIZE = 120f
/**
 * Peak travel of the wrong-move shake, in dp. BoardArea converts it to pixels with the current
 * density and scales it by the damped-sine factor. That factor peaks near 0.71 at progress of
 * about 0.07, so the board moves at most about 7 dp with this value.
 */
const val SHAKE_DISTANCE = 10f
/**
 * StatusPanel picks this whenever stacked is true, before it looks at compact, so a panel that is
 * both stacked and compact still gets this height.
 */
const val PANEL_HEIGHT_STACKED = 300f
/**
 * Passed to ReviewPanel.Content in the stacked layout; otherwise ReviewPanel.DEFAULT_HEIGHT is
 * passed.
 */
const val REVIEW_PANEL_HEIGHT_STACKED = 220f
const val SIZE_600 = 600f
const val SIZE_280 = 280f
const val SIZE_470 = 470f
const val SIZE_760 = 760f
/**
 * Used only when compact is set and there is no review; a compact panel that shows a review falls
 * back to PANEL_HEIGHT.
 */
const val PANEL_HEIGHT_COMPACT = 124f
const val SIZE_72 = 72f
const val SIZE_520 = 520f
/**
 * PuzzleHeader uses this value both as the header row's height and as the mascot's size.
 */
const val HEADER_HEIGHT = 64f
/**
 * Size passed through c_2.f to SideBadge in the puzzle header's side row.
 */
const val SIDE_BADGE_SIZE = 26f

// The layout sizes under the names the screen content reads them by.
const val maxWidth = SIZE_470
/**
 * These const aliases take their values from the SIZE_ constants, so changing SIZE_280 also
 * changes gapSmall everywhere it is read.
 */
const val gapSmall = SIZE_280
const val iconSize = SIZE_72
const val panelWidth = SIZE_600
const val panelWidthWide = SIZE_760
const val maxContentWidth = SIZE_520

/** Bottom controls: review transport, result/next buttons and the hint or close action. */
@JvmName("renderControls")
fun ActionBar(
    state: PlayState,
    viewModel: TrainerViewModel,
    stacked: Boolean,
    composer: I.o_2,
    changed: Int,
    defaults: Int,
) {
    composer.T(-1309307036)
    var stackedLayout = stacked
    // state adds 4 when composer.g(state) is true and 2 otherwise, and viewModel adds 32 or 16
    // from composer.i; both are ORed over the caller's changed bits.
    var dirty = (if (composer.g(state)) 4 else 2) or changed or (if (composer.i(viewModel)) 32 else 16)
    // The 4 bit of defaults means stacked was left out. 0x180 then sets both 128 and 256 for it,
    // and the default value false is put in place once the body runs.
    val stackedDefault = defaults and 4
    if (stackedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(stackedLayout)) 256 else 128)
    }
    // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2+16+128. The skip path is therefore taken only
    // when state gave 2, viewModel gave 16, stacked gave 128 and bit 0 is clear. Example: a
    // changed state gives 4 instead of 2, so dirty becomes 148, the masked value is 144 rather
    // than 146, and the bar is drawn again.
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.N()
    } else {
        // A defaulted stacked means the row layout. This must happen before nextBelow and the
        // layout choice read stackedLayout.
        if (stackedDefault != 0) {
            stackedLayout = false
        }
        val playbackLabel = k1.d_2.o(2131624289, composer)
        val playbackLabelAlt = k1.d_2.o(2131624299, composer)
        // In the stacked layout the "next" button sits below the review transport.
        val nextBelow = stackedLayout && state.review != null
        val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
        val review = state.review
        val phase = state.phase
        // The button pair exists only outside review. In RESULT it combines L_2(1, viewModel) with
        // an N_2 built from colors; in any other phase it holds two N_2 values built from state
        // with 0 and 1. In review it is null, which sends the code below to the review transport
        // row.
        val buttons = if (review != null) {
            composer.S(1327661177)
            composer.p(false)
            null
        } else if (phase == SessionPhase.RESULT) {
            composer.S(181377562)
            val pair = t2.j_2(
                Q.k_2.d(-609917900, L_2(1, viewModel), composer),
                Q.k_2.d(-687908171, N_2(viewModel, colors, 2), composer),
            )
            composer.p(false)
            pair
        } else {
            composer.S(181395777)
            val pair = t2.j_2(
                Q.k_2.d(994220628, N_2(viewModel, state, 0), composer),
                Q.k_2.d(1029044565, N_2(viewModel, state, 1), composer),
            )
            composer.p(false)
            pair
        }
        val empty = I.k_2.a
        val root = U.j_2.a
        // A pair in the stacked layout becomes a column spaced by Spacing.sm, with each button
        // given the same fillWidth modifier. Every other case, including all review cases, uses a
        // row of height Spacing.controlsHeight.
        if (buttons != null && stackedLayout) {
            composer.S(1328810410)
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val column = t.s_2.a(t.f_2(Spacing.sm), U.b_2.p, composer, 0)
            val hash = composer.P
            val locals = composer.m()
            val materialized = U.o_2.c(composer, fillWidth)
            val factory = t0.i_2.b
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            I.b_2.v(t0.i_2.e, composer, column)
            I.b_2.v(t0.i_2.d, composer, locals)
            val setHash = t0.i_2.f
            // The node's hash is written through C.e_2.s when composer.O is true or when
            // composer.H() differs from composer.P. The same check recurs for every node in this
            // file.
            if (composer.O || composer.H() != hash) {
                C.e_2.s(hash, composer, hash, setHash)
            }
            I.b_2.v(t0.i_2.c, composer, materialized)
            (buttons.d as Function3<Any?, Any?, Any?, Any?>).invoke(fillWidth, composer, 6)
            (buttons.e as Function3<Any?, Any?, Any?, Any?>).invoke(fillWidth, composer, 6)
            composer.p(true)
            composer.p(false)
        } else {
            composer.S(1329160555)
            val barModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.c_2.a,
                Spacing.controlsHeight,
            )
            val row = t.N_2.a(t.f_2(Spacing.sm), U.b_2.m, composer, 0)
            val hash = composer.P
            val locals = composer.m()
            val materialized = U.o_2.c(composer, barModifier)
            val factory = t0.i_2.b
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            I.b_2.v(t0.i_2.e, composer, row)
            I.b_2.v(t0.i_2.d, composer, locals)
            val setHash = t0.i_2.f
            if (composer.O || composer.H() != hash) {
                C.e_2.s(hash, composer, hash, setHash)
            }
            I.b_2.v(t0.i_2.c, composer, materialized)
            val rowScope = t.P_2.a
            // In the row, both buttons of the pair get factor 1.0 from t.P_2.a. The three review
            // transport buttons get 0.62 each, and the inline next button gets 1.0.
            if (buttons != null) {
                composer.S(-1343772790)
                (buttons.d as Function3<Any?, Any?, Any?, Any?>).invoke(t.P_2.a(rowScope, root, 1.0f), composer, 0)
                (buttons.e as Function3<Any?, Any?, Any?, Any?>).invoke(t.P_2.a(rowScope, root, 1.0f), composer, 0)
                composer.p(false)
            } else if (review != null) {
                composer.S(-1343581179)
                composer.S(5004770)
                val backChanged = composer.i(viewModel)
                var back = composer.H()
                // Each transport lambda is E_2 built from viewModel and a distinct int: 2 for
                // back, 3 for toggle, 4 for forward, and further down 5 for close and 6 for hint.
                // Each is rebuilt only when viewModel changes or nothing is stored yet.
                if (backChanged || back === empty) {
                    back = E_2(viewModel, 2)
                    composer.c0(back)
                }
                val onStepBack = back as G2.a_2
                composer.p(false)
                val backModifier = t.P_2.a(rowScope, root, 0.62f)
                val index = review.index
                // The fourth argument is index > 0, so it is false on the first frame (index 0)
                // and true from index 1 on.
                Widgets.SecondaryButton("\u25c0", onStepBack, backModifier, index > 0, composer, 6, 0)
                // The toggle text is one of two fixed strings, chosen by review.playing.
                val toggleText = if (review.playing) "\u275a\u275a" else "\u25b6\u25b6"
                composer.S(5004770)
                val toggleChanged = composer.i(viewModel)
                var toggle = composer.H()
                if (toggleChanged || toggle === empty) {
                    toggle = E_2(viewModel, 3)
                    composer.c0(toggle)
                }
                val onToggle = toggle as G2.a_2
                composer.p(false)
                val toggleModifier = t.P_2.a(rowScope, root, 0.62f)
                composer.S(-1746271574)
                // The semantics block reads review and both playback labels, so a change in any of
                // the three builds a new TabRowContent.
                val semanticsChanged = composer.g(review) or composer.g(playbackLabelAlt) or composer.g(playbackLabel)
                var semantics = composer.H()
                if (semanticsChanged || semantics === empty) {
                    semantics = app.collection.ui.TabRowContent(review, playbackLabelAlt, playbackLabel, 1)
                    composer.c0(semantics)
                }
                val toggleSemantics = semantics as G2.c_2
                composer.p(false)
                // The toggle always passes false as its fourth argument, unlike back and forward,
                // and gets its semantics by wrapping the 0.62 modifier with A0.l_2.a.
                Widgets.SecondaryButton(
                    toggleText,
                    onToggle,
                    A0.l_2.a(toggleModifier, false, toggleSemantics),
                    false,
                    composer,
                    0,
                    8,
                )
                composer.S(5004770)
                val forwardChanged = composer.i(viewModel)
                var forward = composer.H()
                if (forwardChanged || forward === empty) {
                    forward = E_2(viewModel, 4)
                    composer.c0(forward)
                }
                val onStepForward = forward as G2.a_2
                composer.p(false)
                // Forward gets index < frames.size - 1. With 5 frames this is true up to index 3
                // and false at index 4, the last frame.
                Widgets.SecondaryButton(
                    "\u25b6",
                    onStepForward,
                    t.P_2.a(rowScope, root, 0.62f),
                    index < review.walk.frames.size - 1,
                    composer,
                    6,
                    0,
                )
                // The inline next button is added only when nextBelow is false. A stacked review
                // places it under the row instead.
                if (!nextBelow) {
                    val nextLabel = k1.d_2.o(2131623975, composer)
                    composer.S(5004770)
                    val nextChanged = composer.i(viewModel)
                    var next = composer.H()
                    if (nextChanged || next === empty) {
                        // The reference names TrainerViewModel.next with descriptor next()V and is
                        // stored once per viewModel. The last int is 4 here and 5 in the stacked
                        // copy below.
                        val reference = PuzzleWorker(0, viewModel, TrainerViewModel::class.java, "next", "next()V", 0, 4)
                        composer.c0(reference)
                        next = reference
                    }
                    val onNext = next as Function0<*>
                    composer.p(false)
                    Widgets.PrimaryButton(
                        nextLabel,
                        onNext,
                        t.P_2.a(rowScope, root, 1.0f),
                        0L,
                        0L,
                        0L,
                        false,
                        composer,
                        0,
                        248,
                    )
                }
                composer.p(false)
            } else {
                composer.S(-1342459258)
                composer.p(false)
            }
            composer.p(true)
            composer.p(false)
        }
        composer.S(181471996)
        // Runs only in a stacked review: a Spacing.sm spacer, then a next button that takes the
        // plain fill modifier instead of a row factor.
        if (nextBelow) {
            k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(root, Spacing.sm))
            val nextLabel = k1.d_2.o(2131623975, composer)
            composer.S(5004770)
            val nextChanged = composer.i(viewModel)
            var next = composer.H()
            if (nextChanged || next === empty) {
                val reference = PuzzleWorker(0, viewModel, TrainerViewModel::class.java, "next", "next()V", 0, 5)
                composer.c0(reference)
                next = reference
            }
            val onNext = next as Function0<*>
            composer.p(false)
            Widgets.PrimaryButton(
                nextLabel,
                onNext,
                androidx.compose.foundation.layout.c_2.a,
                0L,
                0L,
                0L,
                false,
                composer,
                384,
                248,
            )
        }
        composer.p(false)
        composer.S(181478177)
        // In review, the trailing action is built from E_2(viewModel, 5), gets review.index > 0 as
        // its third argument and uses L_2(0, review) as its content.
        if (review != null) {
            composer.S(5004770)
            val closeChanged = composer.i(viewModel)
            var close = composer.H()
            if (closeChanged || close === empty) {
                close = E_2(viewModel, 5)
                composer.c0(close)
            }
            val onClose = close as G2.a_2
            composer.p(false)
            U0_2.d(
                onClose,
                null,
                review.index > 0,
                null,
                null,
                null,
                Q.k_2.d(-738513772, L_2(0, review), composer),
                composer,
                805306368,
                506,
            )
            composer.p(false)
            // This path registers its own restart lambda, with last G_2 argument 0, and returns.
            // As a result, the registration at the end of the function runs only outside review;
            // the group opened before the review check is closed just above.
            val reviewScope = composer.r()
            if (reviewScope != null) {
                reviewScope.d = G_2(state, viewModel, stackedLayout, changed, defaults, 0)
            }
            return
        }
        composer.p(false)
        // Outside review, the trailing action is the hint lambda. Its third argument and its M_2
        // content both come from whether the phase is INPUT, so in WRONG or RESULT both receive
        // false.
        val inputPhase = phase == SessionPhase.INPUT
        composer.S(5004770)
        val hintChanged = composer.i(viewModel)
        var hint = composer.H()
        if (hintChanged || hint === empty) {
            hint = E_2(viewModel, 6)
            composer.c0(hint)
        }
        val onHint = hint as G2.a_2
        composer.p(false)
        U0_2.d(
            onHint,
            null,
            inputPhase,
            null,
            null,
            null,
            Q.k_2.d(667989767, M_2(inputPhase), composer),
            composer,
            805306368,
            506,
        )
    }
    // Restart registration for the non-review path and for the skipped case. It differs from the
    // review registration only in the last G_2 argument, which is 1.
    val scope = composer.r()
    if (scope != null) {
        scope.d = G_2(state, viewModel, stackedLayout, changed, defaults, 1)
    }
}

/** Slides the banner in and out whenever it appears or disappears. */
@JvmName("renderFadeBadge")
fun AnimatedBanner(banner: Banner?, modifier: androidx.compose.ui.Modifier, composer: I.o_2, changed: Int) {
    composer.T(-953507401)
    // banner gives 4 or 2 and modifier gives 32 or 16. 0x13 keeps bits 0, 1 and 4, and 18 = 2+16
    // is the case where neither compared as changed.
    val dirty = (if (composer.g(banner)) 4 else 2) or changed or (if (composer.g(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        // Any non-null banner counts as visible, so replacing one banner with another leaves
        // visible true; only a change to or from null flips it.
        val visible = banner != null
        val fadeIn = m.D_2.a(null, 3)
        composer.S(1849434622)
        var enterOffset = composer.H()
        val empty = I.k_2.a
        // The offset lambda has no key: it is built only when composer.H() returns the empty
        // marker, never because an argument changed. The exit lambda below works the same way.
        if (enterOffset === empty) {
            enterOffset = com.melnevio.core.progress.MultiFunction(14)
            composer.c0(enterOffset)
        }
        val enterOffsetOf = enterOffset as (Any?) -> Any?
        composer.p(false)
        val one = 1L
        // One shifted into the high 32 bits, ORed with one in the low 32 bits, gives 0x100000001:
        // a pair of ones packed into a Long for O0.i_2.
        val packedOffset = (one shl 32) or (one and 0xffffffffL)
        // Enter and exit use identical arguments (0.0, 400.0, the packed pair and 1). Only their
        // lambdas differ: MultiFunction(14) for entering and MultiFunction(15) for leaving.
        val enterSpec = n.d_2.n(0.0f, 400.0f, O0.i_2(packedOffset), 1)
        val enterSlide = S.c_2(enterOffsetOf, 1)
        val enter = fadeIn.a(m.I_2(m.U_2(null, m.S_2(enterSlide, enterSpec), null, null, null, 61)))
        val fadeOut = m.D_2.b(null, 3)
        composer.S(1849434622)
        var exitOffset = composer.H()
        if (exitOffset === empty) {
            exitOffset = com.melnevio.core.progress.MultiFunction(15)
            composer.c0(exitOffset)
        }
        val exitOffsetOf = exitOffset as (Any?) -> Any?
        composer.p(false)
        val exitSpec = n.d_2.n(0.0f, 400.0f, O0.i_2(packedOffset), 1)
        val exitSlide = S.c_2(exitOffsetOf, 2)
        // The flags keep only modifier's bits (dirty and 0x70) on top of fixed ones. The content
        // is L_2(2, banner), built with the banner of this pass.
        androidx.compose.animation.b_2.b(
            visible,
            modifier,
            enter,
            fadeOut.a(m.J_2(m.U_2(null, m.S_2(exitSlide, exitSpec), null, null, null, 61))),
            null,
            Q.k_2.d(-171202417, L_2(2, banner), composer),
            composer,
            0x30d80 or (dirty and 0x70),
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = F_2(changed, 0, banner, modifier)
    }
}

/** The board with its overlays; shakes after a wrong move. */
@JvmName("renderBoardPanel")
fun BoardArea(
    state: PlayState,
    viewModel: TrainerViewModel,
    panelState: PlayPanelState,
    modifier: androidx.compose.ui.Modifier,
    composer: I.o_2,
    changed: Int,
) {
    composer.T(-137813439)
    // The four parameters give 4/2, 32/16, 256/128 and 2048/1024. 0x493 keeps bits 0, 1, 4, 7 and
    // 10, and 1170 = 2+16+128+1024 is the case where none of them compared as changed.
    if (((changed or (if (composer.g(state)) 4 else 2) or (if (composer.i(viewModel)) 32 else 16) or
            (if (composer.g(panelState)) 256 else 128) or (if (composer.g(modifier)) 2048 else 1024)) and 0x493) == 1170 &&
        composer.x()
    ) {
        composer.N()
    } else {
        val review = state.review
        // In review, the board shows frames[review.index] of the walk; otherwise it shows
        // state.position. Example: review index 2 draws the third frame. With no review and a null
        // position, the board call below is skipped.
        val frame = review?.walk?.frames?.get(review.index) ?: state.position
        val wrongPhase = SessionPhase.WRONG
        val phase = state.phase
        val lastMove = state.lastMove
        // Only the WRONG phase passes lastMove through; in every other phase wrongMove is null.
        val wrongMove = if (phase == wrongPhase) lastMove else null
        composer.S(1274048799)
        val motionSetting = composer.k(ThemeLocals.LocalMotionSetting) as Boolean
        composer.S(5004770)
        val moveChanged = composer.g(wrongMove)
        var shakeHolder = composer.H()
        val empty = I.k_2.a
        val rest = 0.0f
        // The shake value is keyed on wrongMove. A different wrong move, or the change back to
        // null, builds a new holder, so each wrong move starts from a fresh value.
        if (moveChanged || shakeHolder === empty) {
            // The value starts at 0 only for a wrong move while motionSetting is false. Otherwise
            // it starts at 1, which the formula below maps to no offset.
            shakeHolder = n.d_2.a(if (wrongMove != null && !motionSetting) 0.0f else 1.0f)
            composer.c0(shakeHolder)
        }
        val shake = shakeHolder as n.c_2<*, *>
        composer.p(false)
        composer.S(-1746271574)
        // The effect captures wrongMove, motionSetting and the Animatable, so a change in any of
        // the three builds a new one. It is then handed to I.b_2.e with wrongMove as the key.
        val effectChanged = composer.i(wrongMove) or composer.h(motionSetting) or composer.i(shake)
        var effect = composer.H()
        if (effectChanged || effect === empty) {
            effect = app.animation2.gatedFadeInAnimation(wrongMove, motionSetting, shake.real as Animatable<Float, AnimationVector1D>)
            composer.c0(effect)
        }
        val shakeEffect = effect as Function2<*, *, *>
        composer.p(false)
        I.b_2.e(shakeEffect, composer, wrongMove)
        val progress = (shake.d() as Number).toFloat()
        // Damped sine: three swings that fade out as progress reaches 1.
        val offset = if (!(progress >= 1.0f)) {
            // 18.849556 is 6π. exp(-4.5·p) shrinks each swing. Example: at p = 1/12, exp(-0.375) ≈
            // 0.687 and sin(π/2) = 1 give 0.687; at p = 0.5, sin(3π) = 0 gives 0; from p = 1 on,
            // the rest value 0 is used.
            Math.exp((-4.5f * progress).toDouble()).toFloat() * Math.sin((progress * 18.849556f).toDouble()).toFloat()
        } else {
            rest
        }
        composer.p(false)
        // SHAKE_DISTANCE in dp is turned into pixels with LocalDensity; K_2 receives it alongside
        // offset.
        val shakePx = with(composer.k(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density) { SHAKE_DISTANCE.dp.toPx() }
        val boxModifier = modifier.then(androidx.compose.foundation.layout.c_2.a)
        composer.S(-1633490746)
        // The layer block is rebuilt only when offset or shakePx differ from the stored ones.
        val layerChanged = composer.d(offset) or composer.d(shakePx)
        var layer = composer.H()
        if (layerChanged || layer === empty) {
            layer = K_2(offset, shakePx)
            composer.c0(layer)
        }
        val layerBlock = layer as G2.c_2
        composer.p(false)
        val shaken = androidx.compose.ui.graphics.a_2.a(boxModifier, layerBlock)
        val boxPolicy = t.n_2.d(U.b_2.h, false)
        val hash = composer.P
        val locals = composer.m()
        val materialized = U.o_2.c(composer, shaken)
        val factory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(t0.i_2.e, composer, boxPolicy)
        I.b_2.v(t0.i_2.d, composer, locals)
        val setHash = t0.i_2.f
        if (composer.O || composer.H() != hash) {
            C.e_2.s(hash, composer, hash, setHash)
        }
        I.b_2.v(t0.i_2.c, composer, materialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.S(1279065703)
        // Without a frame no board is drawn, but the promotion picker and the piece burst below
        // still run.
        if (frame != null) {
            var arrows: List<*>?
            if (review != null) {
                val steps = review.walk.steps
                // moves holds step.move for each step in step order, so the position of a move
                // matches the step index.
                val moves = ArrayList<Any?>(u2.n_2.x(steps, 10))
                for (step: WalkStep in steps) {
                    moves.add(step.move)
                }
                val index = review.index
                val move = u2.l_2.G(index, moves) as Move?
                arrows = if (move != null) {
                    // Steps alternate sides starting with the hero, so even indexes (0, 2, 4) draw a
                    // strong arrow and odd ones a weak arrow.
                    val heroMove = index % 2 == 0
                    k2.c_2.l(Arrow(move.from, move.to, heroMove))
                } else {
                    null
                }
                if (arrows == null) {
                    arrows = state.arrows
                }
            } else {
                arrows = state.arrows
            }
            val language = Locale.getDefault().language
            // During review the board shows a recorded position. Selection, legal targets, hint
            // square and overlay are cleared, the last move comes from the frame, and interactive
            // is false.
            val selected = if (review == null) state.selectedSquare else null
            val targets = if (review == null) state.legalTargets else u2.v_2.d
            val shownMove = if (review != null) frame.lastMove else lastMove
            val hintSquare = if (review == null) state.hintSquare else null
            val overlay = if (review == null) state.overlay else null
            val interactive = review == null && state.isInteractive()
            composer.S(5004770)
            val languageChanged = composer.g(language)
            var labels = composer.H()
            // Square labels are rebuilt only when Locale.getDefault().language differs from the
            // stored key, for example when it changes from en to de.
            if (languageChanged || labels === empty) {
                labels = SquareLabels(language)
                composer.c0(labels)
            }
            val squareLabel = labels as G2.e_2
            composer.p(false)
            composer.S(5004770)
            val tapChanged = composer.i(viewModel)
            var tap = composer.H()
            if (tapChanged || tap === empty) {
                // Tap, drag-start and drop handlers are TrainerInput references naming onTap,
                // onDragStart and onDrop on viewModel. Each is rebuilt only when viewModel
                // changes.
                val reference = TrainerInput(1, viewModel, TrainerViewModel::class.java, "onTap", "onTap-T4OmFhw(I)V", 0, 1)
                composer.c0(reference)
                tap = reference
            }
            val onTap = tap as G2.c_2
            composer.p(false)
            composer.S(5004770)
            val dragChanged = composer.i(viewModel)
            var dragStart = composer.H()
            if (dragChanged || dragStart === empty) {
                val reference = TrainerInput(
                    1,
                    viewModel,
                    TrainerViewModel::class.java,
                    "onDragStart",
                    "onDragStart-T4OmFhw(I)Z",
                    0,
                    2,
                )
                composer.c0(reference)
                dragStart = reference
            }
            val onDragStart = dragStart as G2.c_2
            composer.p(false)
            composer.S(5004770)
            val dropChanged = composer.i(viewModel)
            var drop = composer.H()
            if (dropChanged || drop === empty) {
                val reference = TrainerInput(2, viewModel, TrainerViewModel::class.java, "onDrop", "onDrop-yPV-EgI(II)V", 0, 1)
                composer.c0(reference)
                drop = reference
            }
            val onDrop = drop as G2.e_2
            composer.p(false)
            val animate = panelState.animate
            ChessUtils.drawChessBoard(
                frame,
                state.perspective,
                panelState.boardStyle,
                null,
                selected,
                targets,
                shownMove,
                hintSquare,
                arrows,
                overlay,
                state.marks,
                state.trail,
                state.pulse,
                interactive,
                animate,
                squareLabel,
                onTap,
                onDragStart,
                onDrop,
                composer,
                0,
            )
        }
        composer.p(false)
        composer.S(1279105128)
        // While a promotion is pending, the picker is emitted after the board in the same parent.
        // Its choice goes to the onPromotion reference, which is rebuilt per viewModel.
        if (state.pendingPromotion != null) {
            composer.S(5004770)
            val promotionChanged = composer.i(viewModel)
            var promotion = composer.H()
            if (promotionChanged || promotion === empty) {
                val reference = TrainerInput(
                    1,
                    viewModel,
                    TrainerViewModel::class.java,
                    "onPromotion",
                    "onPromotion(Lapp/royalshuffle/rules/PieceType;)V",
                    0,
                    3,
                )
                composer.c0(reference)
                promotion = reference
            }
            val onPick = promotion as G2.c_2
            composer.p(false)
            PromotionPicker(state.promotionChoices, onPick, composer, 0)
        }
        composer.p(false)
        // The burst seed is the puzzle id's hashCode only when the status is StatusSolved and both
        // puzzle and id are present; every other case passes 0. Example: solving puzzle "p42"
        // seeds with "p42".hashCode().
        val solved = state.status is StatusSolved
        var seed = 0L
        if (solved) {
            val puzzle = state.puzzle
            if (puzzle != null) {
                val id = puzzle.id
                if (id != null) {
                    seed = id.hashCode().toLong()
                }
            }
        }
        PieceBurst.drawPieceBurst(seed, boxScope.b(), 0L, 0, composer, 0, 12)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = D_2(state, viewModel, panelState, modifier, changed)
    }
}

/** Full-width sleeping mascot with a message. */
@JvmName("renderSleepPanel")
fun SleepingState(changed: Int, composer: I.o_2) {
    composer.T(-55994341)
    // There are no parameters to compare, so only changed == 0 allows the skip path.
    if (changed == 0 && composer.x()) {
        composer.N()
    } else {
        val root = U.j_2.a
        // The modifier is built in order: c_2.b(root, 1.0f), then the themed background, then
        // a_2.g with Spacing.xl.
        val modifier = androidx.compose.foundation.layout.a_2.g(
            androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.c_2.b(root, 1.0f),
                (composer.k(ThemeLocals.LocalAppColors) as AppColors).background,
                app.graphics2.F_2.a,
            ),
            Spacing.xl,
        )
        val center = U.b_2.q
        val column = t.s_2.a(t.i_2.d, center, composer, 54)
        val hash = composer.P
        val locals = composer.m()
        val materialized = U.o_2.c(composer, modifier)
        val factory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(t0.i_2.e, composer, column)
        I.b_2.v(t0.i_2.d, composer, locals)
        val setHash = t0.i_2.f
        if (composer.O || composer.H() != hash) {
            C.e_2.s(hash, composer, hash, setHash)
        }
        I.b_2.v(t0.i_2.c, composer, materialized)
        MascotPainter.drawMascot(MascotMood.SLEEP, androidx.compose.foundation.layout.c_2.f(root, MASCOT_SIZE), 0L, false, composer, 54, 12)
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(root, Spacing.md))
        val message = k1.d_2.o(2131624262, composer)
        val style = (composer.k(V1_2.a) as U1_2).h
        O1_2.b(message, null, 0L, 0L, null, 0L, N0.k_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 65022)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        // The restart passes changed or 1. With bit 0 set, the changed == 0 test cannot hold, so a
        // restarted call always runs the body.
        scope.d = { c: I.o_2, _: Int -> SleepingState(I.b_2.updateChangedFlags(changed or 1), c) }
    }
}

/** Two side-by-side buttons offered after a wrong attempt. */
fun RetryOrReveal(viewModel: TrainerViewModel, composer: I.o_2, changed: Int) {
    composer.T(1522456223)
    // viewModel is compared only when bits 1 and 2 of changed are both clear; otherwise the
    // caller's bits are used as they are. The skip path needs the low two bits to read 2: bit 1
    // set and bit 0 clear.
    if (((if ((changed and 6) == 0) (if (composer.i(viewModel)) 4 else 2) or changed else changed) and 3) == 2 &&
        composer.x()
    ) {
        composer.N()
    } else {
        val root = U.j_2.a
        // The row starts from the fill modifier c_2.a and passes Spacing.xs as a_2.i's second
        // argument.
        val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, Spacing.xs, 1)
        val row = t.N_2.a(t.f_2(Spacing.sm), U.b_2.m, composer, 0)
        val hash = composer.P
        val locals = composer.m()
        val materialized = U.o_2.c(composer, modifier)
        val factory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(t0.i_2.e, composer, row)
        I.b_2.v(t0.i_2.d, composer, locals)
        val setHash = t0.i_2.f
        if (composer.O || composer.H() != hash) {
            C.e_2.s(hash, composer, hash, setHash)
        }
        I.b_2.v(t0.i_2.c, composer, materialized)
        val rowScope = t.P_2.a
        val leftLabel = k1.d_2.o(2131624261, composer)
        composer.S(5004770)
        val leftChanged = composer.i(viewModel)
        var left = composer.H()
        val empty = I.k_2.a
        if (leftChanged || left === empty) {
            // Both buttons come from E_2 with viewModel and an int, 7 for the left button and 8
            // for the right. Both get factor 1.0 and pass false as their fourth argument.
            left = E_2(viewModel, 7)
            composer.c0(left)
        }
        val onLeft = left as G2.a_2
        composer.p(false)
        Widgets.SecondaryButton(leftLabel, onLeft, t.P_2.a(rowScope, root, 1.0f), false, composer, 0, 8)
        val rightLabel = k1.d_2.o(2131624264, composer)
        composer.S(5004770)
        val rightChanged = composer.i(viewModel)
        var right = composer.H()
        if (rightChanged || right === empty) {
            right = E_2(viewModel, 8)
            composer.c0(right)
        }
        val onRight = right as G2.a_2
        composer.p(false)
        Widgets.SecondaryButton(rightLabel, onRight, t.P_2.a(rowScope, root, 1.0f), false, composer, 0, 8)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        // The restart ORs 1 into changed. Every odd value masked by 3 is 1 or 3, never 2, so a
        // restarted call always runs the body.
        scope.d = { c: I.o_2, _: Int -> RetryOrReveal(viewModel, c, I.b_2.updateChangedFlags(changed or 1)) }
    }
}

/** One-line status text colored by the current status; shows the streak from two on. */
fun StatusText(status: PlayStatus, streak: Int, composer: I.o_2, changed: Int) {
    composer.T(-1023081729)
    // status gives 4 or 2 and streak gives 32 or 16. The body is skipped only when the 0x13 mask
    // reads 18.
    if (((changed or (if (composer.g(status)) 4 else 2) or (if (composer.e(streak)) 32 else 16)) and 0x13) == 18 &&
        composer.x()
    ) {
        composer.N()
    } else {
        val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
        // Statuses are tested by equality in this order: StatusCorrect, StatusHinted,
        // StatusNeutral. Every other status takes the accent branch.
        val textAndColor = if (status == StatusCorrect) {
            composer.S(365975190)
            val text = k1.d_2.o(2131624064, composer)
            val pair = t2.j_2(text, b0.q(colors.success))
            composer.p(false)
            pair
        } else if (status == StatusHinted) {
            composer.S(365977939)
            val text = k1.d_2.o(2131624067, composer)
            val pair = t2.j_2(text, b0.q(colors.hint))
            composer.p(false)
            pair
        } else if (status == StatusNeutral) {
            composer.S(365980691)
            val text = k1.d_2.o(2131624066, composer)
            val pair = t2.j_2(text, b0.q(colors.textMuted))
            composer.p(false)
            pair
        } else {
            composer.S(365983056)
            // A streak of 0 or 1 yields an empty string, while a streak of 4 formats the text with
            // 4. The accent color is chosen either way, so an empty line still takes that color.
            val text = if (streak >= 2) k1.d_2.p(2131624063, arrayOf<Any>(streak), composer) else ""
            val pair = t2.j_2(text, b0.q(colors.accent))
            composer.p(false)
            pair
        }
        // The pair's d and e fields hold the text and the b0.q color; the color is unwrapped
        // through its a field.
        val text = textAndColor.d as String
        val color = (textAndColor.e as b0.q).a
        val style = (composer.k(V1_2.a) as U1_2).h
        O1_2.b(text, null, color, 0L, null, 0L, N0.k_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 65018)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { c: I.o_2, _: Int -> StatusText(status, streak, c, I.b_2.updateChangedFlags(changed or 1)) }
    }
}

/** Card shown when a mini session is finished: continue or stop. */
@JvmName("renderMiniSession")
fun MiniSessionCard(state: PlayState, viewModel: TrainerViewModel, composer: I.o_2, changed: Int) {
    composer.T(-1136419522)
    if (((changed or (if (composer.g(state)) 4 else 2) or (if (composer.i(viewModel)) 32 else 16)) and 0x13) == 18 &&
        composer.x()
    ) {
        composer.N()
    } else {
        val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
        val root = U.j_2.a
        val fillWidth = androidx.compose.foundation.layout.c_2.b(root, 1.0f)
        val scrim = Palette.scrim
        val rectangle = app.graphics2.F_2.a
        // The full-width backdrop gets Palette.scrim, and the whole card is laid out inside it.
        val backdrop = androidx.compose.foundation.a_2.a(fillWidth, scrim, rectangle)
        val boxPolicy = t.n_2.d(U.b_2.h, false)
        val hash = composer.P
        val locals = composer.m()
        val materialized = U.o_2.c(composer, backdrop)
        val factory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setPolicy = t0.i_2.e
        I.b_2.v(setPolicy, composer, boxPolicy)
        val setLocals = t0.i_2.d
        I.b_2.v(setLocals, composer, locals)
        val setHash = t0.i_2.f
        if (composer.O || composer.H() != hash) {
            C.e_2.s(hash, composer, hash, setHash)
        }
        val setModifier = t0.i_2.c
        I.b_2.v(setModifier, composer, materialized)
        val padding = Spacing.xl
        // The padding value is applied twice: once to root before J1.H_2.p and the surface
        // background, and once after them. The space outside the surface and the space inside it
        // both come from Spacing.xl.
        val cardModifier = androidx.compose.foundation.layout.a_2.g(
            androidx.compose.foundation.a_2.a(
                J1.H_2.p(androidx.compose.foundation.layout.a_2.g(root, padding), A.e_2.a(Spacing.cornerLarge)),
                colors.surface,
                rectangle,
            ),
            padding,
        )
        val center = U.b_2.q
        val column = t.s_2.a(t.i_2.c, center, composer, 48)
        val cardHash = composer.P
        val cardLocals = composer.m()
        val cardMaterialized = U.o_2.c(composer, cardModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(setPolicy, composer, column)
        I.b_2.v(setLocals, composer, cardLocals)
        if (composer.O || composer.H() != cardHash) {
            C.e_2.s(cardHash, composer, cardHash, setHash)
        }
        I.b_2.v(setModifier, composer, cardMaterialized)
        MascotPainter.drawMascot(MascotMood.WAVE, androidx.compose.foundation.layout.c_2.f(root, MASCOT_SIZE), 0L, false, composer, 54, 12)
        val gap = Spacing.sm
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(root, gap))
        val title = k1.d_2.o(2131624242, composer)
        val typography = V1_2.a
        val titleStyle = (composer.k(typography) as U1_2).f
        O1_2.b(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
        // The summary is formatted with state.session.solved, the same count that SessionBar caps
        // at the goal.
        val summary = k1.d_2.p(2131624241, arrayOf<Any>(state.session.solved), composer)
        val summaryStyle = (composer.k(typography) as U1_2).k
        val centered = N0.k_2(3)
        O1_2.b(summary, null, colors.textMuted, 0L, null, 0L, centered, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65018)
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(root, Spacing.lg))
        val continueLabel = k1.d_2.o(2131624239, composer)
        composer.S(5004770)
        val continueChanged = composer.i(viewModel)
        var onward = composer.H()
        val empty = I.k_2.a
        if (continueChanged || onward === empty) {
            // Continue and done are PuzzleWorker references naming onMiniSessionContinue and
            // onMiniSessionDone. Each is rebuilt only when viewModel changes.
            val reference = PuzzleWorker(
                0,
                viewModel,
                TrainerViewModel::class.java,
                "onMiniSessionContinue",
                "onMiniSessionContinue()V",
                0,
                9,
            )
            composer.c0(reference)
            onward = reference
        }
        val onContinue = onward as Function0<*>
        composer.p(false)
        val fullWidth = androidx.compose.foundation.layout.c_2.a
        Widgets.PrimaryButton(continueLabel, onContinue, fullWidth, 0L, 0L, 0L, false, composer, 384, 248)
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(root, gap))
        val doneLabel = k1.d_2.o(2131624240, composer)
        composer.S(5004770)
        val doneChanged = composer.i(viewModel)
        var done = composer.H()
        if (doneChanged || done === empty) {
            val reference = PuzzleWorker(
                0,
                viewModel,
                TrainerViewModel::class.java,
                "onMiniSessionDone",
                "onMiniSessionDone()V",
                0,
                10,
            )
            composer.c0(reference)
            done = reference
        }
        val onDone = done as Function0<*>
        composer.p(false)
        Widgets.SecondaryButton(doneLabel, onDone, fullWidth, false, composer, 384, 8)
        // The first p(true) closes the card column and the second closes the backdrop box, in the
        // reverse of the order they were opened.
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = F_2(changed, 2, state, viewModel)
    }
}

/** Mascot, puzzle goal and the side the player moves for. */
@JvmName("renderPuzzleHeader")
fun PuzzleHeader(state: PlayState, animateMascot: Boolean, composer: I.o_2, changed: Int) {
    composer.T(-1127478132)
    // state gives 4 or 2 and animateMascot gives 32 or 16; the skip needs 18 under the 0x13 mask.
    val dirty = changed or (if (composer.g(state)) 4 else 2) or (if (composer.h(animateMascot)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
        val puzzle = state.puzzle
        val root = U.j_2.a
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        val mascotSize = HEADER_HEIGHT
        val rowModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, mascotSize)
        val centerVertically = U.b_2.n
        val start = t.i_2.a
        val row = t.N_2.a(start, centerVertically, composer, 48)
        val hash = composer.P
        val locals = composer.m()
        val materialized = U.o_2.c(composer, rowModifier)
        val factory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setPolicy = t0.i_2.e
        I.b_2.v(setPolicy, composer, row)
        val setLocals = t0.i_2.d
        I.b_2.v(setLocals, composer, locals)
        val setHash = t0.i_2.f
        if (composer.O || composer.H() != hash) {
            C.e_2.s(hash, composer, hash, setHash)
        }
        val setModifier = t0.i_2.c
        I.b_2.v(setModifier, composer, materialized)
        val rowScope = t.P_2.a
        val sleeping = state.sleeping
        val intro = state.isIntro
        val mood: MascotMood
        // Mood precedence: sleeping first, then review, then the phase. Example: INPUT with
        // hintsUsed 1 gives THINK, and OPPONENT gives HAPPY with StatusCorrect and WATCH with any
        // other status.
        if (sleeping) {
            mood = MascotMood.SLEEP
        } else if (state.review != null) {
            mood = MascotMood.WATCH
        } else {
            val resultPhase = SessionPhase.RESULT
            val phase = state.phase
            val status = state.status
            mood = if (phase != resultPhase && phase != SessionPhase.REVEALING) {
                if (phase == SessionPhase.WRONG) {
                    MascotMood.OOPS
                } else if (phase == SessionPhase.OPPONENT) {
                    if (status == StatusCorrect) MascotMood.HAPPY else MascotMood.WATCH
                } else if (state.hintsUsed < 1 && status != StatusHinted) {
                    if (phase != SessionPhase.LOADING && phase != SessionPhase.SETUP) {
                        if (intro && status == StatusFresh) MascotMood.WAVE else MascotMood.IDLE
                    } else {
                        MascotMood.WATCH
                    }
                } else {
                    MascotMood.THINK
                }
            } else {
                // In RESULT or REVEALING, an answer not revealed by outcome or by status gives
                // HAPPY below a streak of 3 and CHEER from 3 on: streak 2 gives HAPPY, streak 3
                // gives CHEER. A revealed answer gives WATCH.
                val revealed = AttemptOutcome.REVEALED
                if (state.outcome != revealed && status != StatusRevealed) {
                    if (state.streak >= 3) MascotMood.CHEER else MascotMood.HAPPY
                } else {
                    MascotMood.WATCH
                }
            }
        }
        val mascotModifier = androidx.compose.foundation.layout.c_2.f(root, mascotSize)
        val id = puzzle?.id
        // The mascot seed is the id's hashCode widened to Long, or 0 when there is no puzzle or no
        // id, so the same puzzle always yields the same seed.
        val seed = if (id != null) id.hashCode().toLong() else 0L
        // Shifting dirty left by 6 moves animateMascot's bits from 16/32 to 1024/2048, which the
        // 0x1c00 mask keeps. state's bits land on 128/256 and are masked away; 0x30 is added as a
        // fixed part.
        MascotPainter.drawMascot(mood, mascotModifier, seed, animateMascot, composer, ((dirty shl 6) and 0x1c00) or 0x30, 0)
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.i(Spacing.sm))
        val columnModifier = t.P_2.a(rowScope, root, 1.0f)
        val column = t.s_2.a(t.i_2.c, U.b_2.p, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = U.o_2.c(composer, columnModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(setPolicy, composer, column)
        I.b_2.v(setLocals, composer, columnLocals)
        if (composer.O || composer.H() != columnHash) {
            C.e_2.s(columnHash, composer, columnHash, setHash)
        }
        I.b_2.v(setModifier, composer, columnMaterialized)
        composer.S(78754600)
        val title: String
        // Title order matters. intro wins over everything, then mateGoal, then the family checks,
        // and any family not listed gets the last string. Example: an intro puzzle with a mate
        // goal shows the intro title.
        if (puzzle == null) {
            title = ""
        } else {
            composer.S(986970827)
            if (intro) {
                composer.S(-708804239)
                title = k1.d_2.o(2131624253, composer)
                composer.p(false)
            } else if (puzzle.mateGoal) {
                composer.S(-708802259)
                // heroMoves is passed twice: once on its own, and once inside the argument array
                // that the title is formatted with.
                title = k1.d_2.i(2131492869, puzzle.heroMoves, arrayOf<Any>(puzzle.heroMoves), composer)
                composer.p(false)
            } else if (puzzle.family == Family.PROMOTION) {
                composer.S(-708798865)
                title = k1.d_2.o(2131624254, composer)
                composer.p(false)
            } else if (puzzle.family == Family.DEFENSE) {
                composer.S(-708796466)
                title = k1.d_2.o(2131624252, composer)
                composer.p(false)
            } else if (puzzle.family == Family.CASTLING960) {
                composer.S(-708793967)
                title = k1.d_2.o(2131624251, composer)
                composer.p(false)
            } else if (puzzle.family == Family.TACTIC) {
                composer.S(-708791540)
                title = k1.d_2.o(2131624250, composer)
                composer.p(false)
            } else {
                composer.S(-708789941)
                title = k1.d_2.o(2131624255, composer)
                composer.p(false)
            }
            composer.p(false)
        }
        composer.p(false)
        val typography = V1_2.a
        val titleStyle = (composer.k(typography) as U1_2).g
        O1_2.b(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 3072, 57338)
        composer.S(78761746)
        // The side row appears only when there is a puzzle. It shows the badge for
        // puzzle.heroWhite, then the one of two texts picked by the same flag.
        if (puzzle != null) {
            val sideRow = t.N_2.a(start, centerVertically, composer, 48)
            val sideHash = composer.P
            val sideLocals = composer.m()
            val sideMaterialized = U.o_2.c(composer, root)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            I.b_2.v(setPolicy, composer, sideRow)
            I.b_2.v(setLocals, composer, sideLocals)
            if (composer.O || composer.H() != sideHash) {
                C.e_2.s(sideHash, composer, sideHash, setHash)
            }
            I.b_2.v(setModifier, composer, sideMaterialized)
            SideBadge(puzzle.heroWhite, androidx.compose.foundation.layout.c_2.f(root, SIDE_BADGE_SIZE), composer, 48)
            k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.i(Spacing.xs))
            val sideText = k1.d_2.o(if (puzzle.heroWhite) 2131624269 else 2131624268, composer)
            val sideStyle = (composer.k(typography) as U1_2).k
            O1_2.b(sideText, null, colors.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, sideStyle, composer, 0, 0, 65530)
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = J_2(state, animateMascot, changed)
    }
}

/** Screen root: collects the view model state while started and lays out the content. */
@JvmName("renderStateHost")
fun PlayScreen(viewModel: TrainerViewModel, panelState: PlayPanelState, composer: I.o_2, changed: Int) {
    composer.T(-1566647964)
    if ((((if (composer.i(viewModel)) 4 else 2) or changed or (if (composer.g(panelState)) 32 else 16)) and 0x13) == 18 &&
        composer.x()
    ) {
        composer.N()
    } else {
        // The four keys are the flow, the owner's lifecycle, STARTED and the context x2.i_2.d. A
        // change in any of them registers the collecting effect again.
        val keys = arrayOfNulls<Any>(4)
        val owner = composer.k(n1.d_2.a) as androidx.lifecycle.w_2
        val minState = androidx.lifecycle.p_2.STARTED
        val context = x2.i_2.d
        val flow = viewModel.state
        keys[0] = flow
        val initial = flow.value
        val lifecycle = owner.e()
        keys[1] = lifecycle
        keys[2] = minState
        keys[3] = context
        // The collector block n1.c_2 is rebuilt when lifecycle, context or flow changes, or when
        // nothing is stored yet.
        val collectChanged = composer.i(lifecycle) or composer.e(3) or composer.i(context) or composer.i(flow)
        var collector = composer.H()
        val empty = I.k_2.a
        if (collectChanged || collector === empty) {
            val block = n1.c_2(lifecycle, minState, context, flow, null)
            composer.c0(block)
            collector = block
        }
        val collect = collector as Function2<*, *, *>
        var holder = composer.H()
        // The holder is created from flow.value only when nothing is stored, never because an
        // argument changed. Later values reach it only through Q0_2, which receives both collect
        // and the holder.
        if (holder === empty) {
            holder = I.b_2.r(initial)
            composer.c0(holder)
        }
        val stateHolder = holder as I.Z_2
        val effectKeys = Arrays.copyOf(keys, 4)
        val producerChanged = composer.i(collect)
        var producer = composer.H()
        if (producerChanged || producer === empty) {
            producer = Q0_2(collect, stateHolder, null)
            composer.c0(producer)
        }
        val produce = producer as Function2<*, *, *>
        val parentContext = composer.applyCoroutineContext
        val allKeys = Arrays.copyOf(effectKeys, effectKeys.size)
        var keysChanged = false
        // keysChanged ORs composer.g over all four keys. A new I.T_2 for parentContext and produce
        // is stored when any key changed or nothing is stored yet.
        for (key in allKeys) {
            keysChanged = keysChanged or composer.g(key)
        }
        val current = composer.H()
        if (keysChanged || current === empty) {
            composer.c0(I.T_2(parentContext, produce))
        }
        val unit = t2.z_2.a
        composer.S(5004770)
        val startChanged = composer.i(viewModel)
        var start = composer.H()
        // The start effect O_2 is rebuilt per viewModel. It is passed with the constant named unit
        // as its key, which never changes between passes.
        if (startChanged || start === empty) {
            start = O_2(viewModel, null)
            composer.c0(start)
        }
        val startEffect = start as G2.e_2
        composer.p(false)
        I.b_2.e(startEffect, composer, unit)
        // The content lambda P_2 gets viewModel, panelState and the holder; PlayState values are
        // read from that holder rather than from flow.value directly.
        k1.i_2.a(
            androidx.compose.foundation.layout.c_2.b(U.j_2.a, 1.0f),
            null,
            Q.k_2.d(-1598375858, P_2(viewModel, panelState, stateHolder), composer),
            composer,
            3078,
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = C_2(viewModel, panelState, changed, 0)
    }
}

/** Overlay listing the promotion pieces; tapping outside also reports a choice. */
@JvmName("renderHintList")
fun PromotionPicker(choices: List<*>, onPick: G2.c_2, composer: I.o_2, changed: Int) {
    composer.T(2065188216)
    // choices and onPick give 4/2 and 32/16 through composer.i. The body is skipped only when the
    // 0x13 mask reads 18.
    val dirty = changed or (if (composer.i(choices)) 4 else 2) or (if (composer.i(onPick)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
        val language = Locale.getDefault().language
        val root = U.j_2.a
        val fillWidth = androidx.compose.foundation.layout.c_2.b(root, 1.0f)
        val scrim = Palette.scrim
        val rectangle = app.graphics2.F_2.a
        val backdrop = androidx.compose.foundation.a_2.a(fillWidth, scrim, rectangle)
        composer.S(5004770)
        val callbackBits = dirty and 0x70
        // callbackChanged is true only when onPick's two bits read exactly 32. It is reused as a
        // key for the dismiss lambda and for each piece's lambda.
        val callbackChanged = callbackBits == 32
        var dismiss = composer.H()
        val empty = I.k_2.a
        if (callbackChanged || dismiss === empty) {
            // Tapping the backdrop goes through MultiAction(9, onPick, null), which carries null
            // where the piece lambdas carry a PieceType.
            dismiss = app.navigation.MultiAction(9, onPick, null)
            composer.c0(dismiss)
        }
        val onDismiss = dismiss as Function0<*>
        composer.p(false)
        val clickableBackdrop = androidx.compose.foundation.a_2.d(backdrop, onDismiss)
        val boxPolicy = t.n_2.d(U.b_2.h, false)
        val hash = composer.P
        val locals = composer.m()
        val materialized = U.o_2.c(composer, clickableBackdrop)
        val factory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setPolicy = t0.i_2.e
        I.b_2.v(setPolicy, composer, boxPolicy)
        val setLocals = t0.i_2.d
        I.b_2.v(setLocals, composer, locals)
        val setHash = t0.i_2.f
        if (composer.O || composer.H() != hash) {
            C.e_2.s(hash, composer, hash, setHash)
        }
        val setModifier = t0.i_2.c
        I.b_2.v(setModifier, composer, materialized)
        val cardModifier = androidx.compose.foundation.layout.a_2.g(
            androidx.compose.foundation.a_2.a(
                J1.H_2.p(root, A.e_2.a(Spacing.cornerMedium)),
                colors.surface,
                rectangle,
            ),
            Spacing.lg,
        )
        val center = U.b_2.q
        val column = t.s_2.a(t.i_2.c, center, composer, 48)
        val cardHash = composer.P
        val cardLocals = composer.m()
        val cardMaterialized = U.o_2.c(composer, cardModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(setPolicy, composer, column)
        I.b_2.v(setLocals, composer, cardLocals)
        if (composer.O || composer.H() != cardHash) {
            C.e_2.s(cardHash, composer, cardHash, setHash)
        }
        I.b_2.v(setModifier, composer, cardMaterialized)
        val title = k1.d_2.o(2131624265, composer)
        val titleStyle = (composer.k(V1_2.a) as U1_2).h
        O1_2.b(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(root, Spacing.sm))
        composer.S(1878333236)
        @Suppress("UNCHECKED_CAST")
        for (piece in u2.l_2.Q(choices, Q_2()) as List<PieceType>) {
            var label = PieceNames.localized(language, piece.letter.toString())
            // Capitalize the first letter of the localized piece name.
            if (label.length > 0) {
                // Locale.ROOT keeps the uppercasing independent of the device language: "dame"
                // becomes "Dame". The length check leaves an empty name alone instead of indexing
                // into it.
                label = label[0].toString().uppercase(Locale.ROOT) + label.substring(1)
            }
            composer.S(-1633490746)
            // Each piece's lambda is keyed on callbackChanged and the piece ordinal, so every
            // piece keeps its own MultiAction(8, onPick, piece).
            val pickChanged = callbackChanged or composer.e(piece.ordinal)
            var pick = composer.H()
            if (pickChanged || pick === empty) {
                pick = app.navigation.MultiAction(8, onPick, piece)
                composer.c0(pick)
            }
            val onClick = pick as Function0<*>
            composer.p(false)
            // Each piece button gets 200f through c_2.i and Spacing.xs through a_2.i, and passes
            // false as its fourth argument.
            Widgets.SecondaryButton(
                label,
                onClick,
                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.i(200f), 0.0f, Spacing.xs, 1),
                false,
                composer,
                0,
                8,
            )
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = F_2(changed, 1, choices, onPick)
    }
}

/** Card with the sleeping mascot and a bell, asking about reminders. */
@JvmName("renderReviewActions")
fun ReminderPrompt(viewModel: TrainerViewModel, panelState: PlayPanelState, composer: I.o_2, changed: Int) {
    composer.T(1770133103)
    val dirty = changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.g(panelState)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
        val root = U.j_2.a
        val fillWidth = androidx.compose.foundation.layout.c_2.b(root, 1.0f)
        val scrim = Palette.scrim
        val rectangle = app.graphics2.F_2.a
        val backdrop = androidx.compose.foundation.a_2.a(fillWidth, scrim, rectangle)
        val boxPolicy = t.n_2.d(U.b_2.h, false)
        val hash = composer.P
        val locals = composer.m()
        val materialized = U.o_2.c(composer, backdrop)
        val factory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setPolicy = t0.i_2.e
        I.b_2.v(setPolicy, composer, boxPolicy)
        val setLocals = t0.i_2.d
        I.b_2.v(setLocals, composer, locals)
        val setHash = t0.i_2.f
        if (composer.O || composer.H() != hash) {
            C.e_2.s(hash, composer, hash, setHash)
        }
        val setModifier = t0.i_2.c
        I.b_2.v(setModifier, composer, materialized)
        val padding = Spacing.xl
        val cardModifier = androidx.compose.foundation.layout.a_2.g(
            androidx.compose.foundation.a_2.a(
                J1.H_2.p(androidx.compose.foundation.layout.a_2.g(root, padding), A.e_2.a(Spacing.cornerLarge)),
                colors.surface,
                rectangle,
            ),
            padding,
        )
        val center = U.b_2.q
        val column = t.s_2.a(t.i_2.c, center, composer, 48)
        val cardHash = composer.P
        val cardLocals = composer.m()
        val cardMaterialized = U.o_2.c(composer, cardModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(setPolicy, composer, column)
        I.b_2.v(setLocals, composer, cardLocals)
        if (composer.O || composer.H() != cardHash) {
            C.e_2.s(cardHash, composer, cardHash, setHash)
        }
        I.b_2.v(setModifier, composer, cardMaterialized)
        // An inner box holds the sleeping mascot and the bell glyph. The bell is sized 30f and
        // placed with boxScope.a and U.b_2.f.
        val mascotBox = t.n_2.d(U.b_2.d, false)
        val mascotHash = composer.P
        val mascotLocals = composer.m()
        val mascotMaterialized = U.o_2.c(composer, root)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(setPolicy, composer, mascotBox)
        I.b_2.v(setLocals, composer, mascotLocals)
        if (composer.O || composer.H() != mascotHash) {
            C.e_2.s(mascotHash, composer, mascotHash, setHash)
        }
        I.b_2.v(setModifier, composer, mascotMaterialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        MascotPainter.drawMascot(MascotMood.SLEEP, androidx.compose.foundation.layout.c_2.f(root, MASCOT_SIZE), 0L, false, composer, 54, 12)
        Widgets.Glyph(
            IconKind.BELL,
            boxScope.a(androidx.compose.foundation.layout.c_2.f(root, 30f), U.b_2.f),
            colors.accent,
            composer,
            6,
            0,
        )
        // Closes the mascot box; the spacer, title, body and buttons below belong to the card
        // column.
        composer.p(true)
        val gap = Spacing.sm
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(root, gap))
        val title = k1.d_2.o(2131624280, composer)
        val typography = V1_2.a
        val titleStyle = (composer.k(typography) as U1_2).g
        val titleAlign = N0.k_2(3)
        O1_2.b(title, null, colors.textPrimary, 0L, null, 0L, titleAlign, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65018)
        val body = k1.d_2.o(2131624279, composer)
        val bodyStyle = (composer.k(typography) as U1_2).k
        val bodyAlign = N0.k_2(3)
        O1_2.b(body, null, colors.textMuted, 0L, null, 0L, bodyAlign, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65018)
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(root, Spacing.lg))
        val acceptLabel = k1.d_2.o(2131624282, composer)
        composer.S(-1633490746)
        // Accept depends on viewModel and on panelState's bits reading exactly 32. It is built as
        // MultiAction(7, viewModel, panelState) so that it carries both.
        val acceptChanged = composer.i(viewModel) or ((dirty and 0x70) == 32)
        var accept = composer.H()
        val empty = I.k_2.a
        if (acceptChanged || accept === empty) {
            accept = app.navigation.MultiAction(7, viewModel, panelState)
            composer.c0(accept)
        }
        val onAccept = accept as Function0<*>
        composer.p(false)
        val fullWidth = androidx.compose.foundation.layout.c_2.a
        Widgets.PrimaryButton(acceptLabel, onAccept, fullWidth, 0L, 0L, 0L, false, composer, 384, 248)
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.c(root, gap))
        val declineLabel = k1.d_2.o(2131624281, composer)
        composer.S(5004770)
        val declineChanged = composer.i(viewModel)
        var decline = composer.H()
        if (declineChanged || decline === empty) {
            // Decline is E_2 with viewModel and 0, and is rebuilt only when viewModel changes.
            decline = E_2(viewModel, 0)
            composer.c0(decline)
        }
        val onDecline = decline as G2.a_2
        composer.p(false)
        Widgets.SecondaryButton(declineLabel, onDecline, fullWidth, false, composer, 384, 8)
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = C_2(viewModel, panelState, changed, 1)
    }
}

/** Result message plus the XP and coins gained. */
@JvmName("renderResultText")
fun ResultSummary(state: PlayState, composer: I.o_2, changed: Int) {
    composer.T(-44239276)
    // state is compared only when bits 1 and 2 of changed are both clear. The body is skipped only
    // when the low two bits read 2.
    if (((if ((changed and 6) == 0) changed or (if (composer.g(state)) 4 else 2) else changed) and 3) == 2 &&
        composer.x()
    ) {
        composer.N()
    } else {
        val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
        val status = state.status
        val message: String
        // For StatusSolved, perfect solves get a fixed message and other solves a praise string.
        // StatusRevealed gets its own message. Any other status gets an empty message, which is
        // still passed to O1_2.b.
        if (status is StatusSolved) {
            composer.S(435734875)
            if (status.perfect) {
                composer.S(622894832)
                message = k1.d_2.o(2131624062, composer)
                composer.p(false)
            } else {
                composer.S(623024350)
                composer.S(-1323027855)
                val praises = (composer.k(LocalContext) as Context).resources
                    .getStringArray(com.melnevio.app.R.array.praise)
                val count = praises.size
                // The index wraps by the array size: praiseIndex 7 with 5 praises picks entry 2.
                message = praises[status.praiseIndex % count]
                composer.p(false)
                composer.p(false)
            }
            composer.p(false)
        } else if (status == StatusRevealed) {
            composer.S(435743160)
            message = k1.d_2.o(2131624065, composer)
            composer.p(false)
        } else {
            composer.S(623191562)
            composer.p(false)
            message = ""
        }
        val typography = V1_2.a
        val messageStyle = (composer.k(typography) as U1_2).f
        val revealed = AttemptOutcome.REVEALED
        // Only outcome REVEALED mutes the color; a StatusRevealed status with another outcome
        // still uses success.
        val messageColor = if (state.outcome == revealed) colors.textMuted else colors.success
        val root = U.j_2.a
        O1_2.b(
            message,
            J2.a_2.f0(root, PieceBurst.animateAlpha(0, composer, message)),
            messageColor,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            messageStyle,
            composer,
            0,
            0,
            65528,
        )
        val xp = state.xpGained
        val coins = state.coinsGained
        // The reward row appears when either amount is positive. The XP text is drawn whenever the
        // row is, so xp 0 with coins 5 still shows it, while the coin glyph and coin text need
        // coins > 0.
        if (xp > 0 || coins > 0) {
            val rewardModifier = J2.a_2.f0(root, PieceBurst.animateAlpha(0, composer, t2.j_2(xp, coins)))
            val centerVertically = U.b_2.n
            val row = t.N_2.a(t.i_2.a, centerVertically, composer, 48)
            val hash = composer.P
            val locals = composer.m()
            val materialized = U.o_2.c(composer, rewardModifier)
            val factory = t0.i_2.b
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            I.b_2.v(t0.i_2.e, composer, row)
            I.b_2.v(t0.i_2.d, composer, locals)
            val setHash = t0.i_2.f
            if (composer.O || composer.H() != hash) {
                C.e_2.s(hash, composer, hash, setHash)
            }
            I.b_2.v(t0.i_2.c, composer, materialized)
            // The XP text joins "+", the value from PieceBurst.animateDepth(xp) and " XP" through
            // C.e_2.k. The coin text joins " +" with the coin value through C.e_2.j.
            val xpText = C.e_2.k("+", PieceBurst.animateDepth(xp, composer), " XP")
            val xpStyle = (composer.k(typography) as U1_2).h
            O1_2.b(xpText, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, xpStyle, composer, 0, 0, 65530)
            composer.S(654395668)
            if (coins > 0) {
                k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.i(Spacing.md))
                Widgets.Glyph(IconKind.COIN, androidx.compose.foundation.layout.c_2.f(root, 20f), 0L, composer, 54, 4)
                val coinText = C.e_2.j(" +", PieceBurst.animateDepth(coins, composer))
                val coinStyle = (composer.k(typography) as U1_2).h
                O1_2.b(coinText, null, Palette.coin, 0L, null, 0L, null, 0L, 0, false, 0, 0, coinStyle, composer, 0, 0, 65530)
            }
            composer.p(false)
            composer.p(true)
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = I_2(state, changed, 1)
    }
}

/** Tinted banner around the result summary that animates in for each new puzzle or phase. */
@JvmName("renderFeedbackCard")
fun ResultBanner(state: PlayState, composer: I.o_2, changed: Int) {
    composer.T(-896203910)
    // state is compared only when bits 1 and 2 of changed are clear. dirty keeps state's bits for
    // forwarding to ResultSummary.
    val dirty = if ((changed and 6) == 0) {
        (if (composer.g(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composer.x()) {
        composer.N()
    } else {
        val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
        val puzzle = state.puzzle
        val puzzleId = puzzle?.id
        // The entrance key is the pair of puzzle id and phase. Moving to a new phase or a new
        // puzzle builds a new entrance value, while a pass with the same id and phase keeps the
        // stored one.
        val key = t2.j_2(puzzleId, state.phase)
        composer.S(-1893521425)
        val motionSetting = composer.k(ThemeLocals.LocalMotionSetting) as Boolean
        composer.S(5004770)
        val keyChanged = composer.g(key)
        var entranceHolder = composer.H()
        val empty = I.k_2.a
        if (keyChanged || entranceHolder === empty) {
            // The value starts at 0 when motionSetting is true and at 1 otherwise, which is the
            // reverse of the start rule for the board shake.
            entranceHolder = n.d_2.a(if (motionSetting) 0.0f else 1.0f)
            composer.c0(entranceHolder)
        }
        val entrance = entranceHolder as n.c_2<*, *>
        composer.p(false)
        composer.S(-1633490746)
        val effectChanged = composer.h(motionSetting) or composer.i(entrance)
        var effect = composer.H()
        if (effectChanged || effect === empty) {
            effect = app.animation2.fadeOutAnimation(motionSetting, entrance.real as Animatable<Float, AnimationVector1D>)
            composer.c0(effect)
        }
        val entranceEffect = effect as Function2<*, *, *>
        composer.p(false)
        I.b_2.e(entranceEffect, composer, key)
        val progress = (entrance.d() as Number).toFloat()
        composer.p(false)
        val revealed = AttemptOutcome.REVEALED
        val tint: Long
        // The tint is the revealed color when the outcome is REVEALED or the status is
        // StatusRevealed; otherwise it is the success color.
        if (state.outcome != revealed) {
            val revealedStatus = StatusRevealed
            tint = if (state.status != revealedStatus) colors.success else colors.revealed
        } else {
            tint = colors.revealed
        }
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        composer.S(5004770)
        val progressChanged = composer.d(progress)
        var layer = composer.H()
        if (progressChanged || layer === empty) {
            // GraphicsLayerUpdate depends only on progress and is rebuilt whenever the float
            // progress differs from the stored one.
            layer = app.animation2.GraphicsLayerUpdate(progress, 1)
            composer.c0(layer)
        }
        val layerBlock = layer as (Any?) -> Any?
        composer.p(false)
        // The banner background is b0.q.b(0.16f, tint). The layer block is applied before J1.H_2.p
        // and the background, and Spacing.md is passed as a_2.i's second argument.
        val bannerModifier = androidx.compose.foundation.layout.a_2.i(
            androidx.compose.foundation.a_2.a(
                J1.H_2.p(androidx.compose.ui.graphics.a_2.a(fillWidth, layerBlock), A.e_2.a(Spacing.cornerLarge)),
                b0.q.b(0.16f, tint),
                app.graphics2.F_2.a,
            ),
            0.0f,
            Spacing.md,
            1,
        )
        val center = U.b_2.q
        val column = t.s_2.a(t.i_2.c, center, composer, 48)
        val hash = composer.P
        val locals = composer.m()
        val materialized = U.o_2.c(composer, bannerModifier)
        val factory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(t0.i_2.e, composer, column)
        I.b_2.v(t0.i_2.d, composer, locals)
        val setHash = t0.i_2.f
        if (composer.O || composer.H() != hash) {
            C.e_2.s(hash, composer, hash, setHash)
        }
        I.b_2.v(t0.i_2.c, composer, materialized)
        // Only state's three bits (dirty and 0xe) are forwarded, so ResultSummary compares state
        // again only when the banner's caller left them clear.
        ResultSummary(state, composer, dirty and 0xe)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = I_2(state, changed, 0)
    }
}

/** Confirmation dialog with two actions. */
@JvmName("renderStatusLine")
fun ConfirmDialog(viewModel: TrainerViewModel, composer: I.o_2, changed: Int) {
    composer.T(762281213)
    // viewModel is the only parameter and gives 4 or 2. The low two bits must read 2 for the skip.
    if (((changed or (if (composer.i(viewModel)) 4 else 2)) and 3) == 2 && composer.x()) {
        composer.N()
    } else {
        composer.S(5004770)
        val dismissChanged = composer.i(viewModel)
        var dismiss = composer.H()
        if (dismissChanged || dismiss === I.k_2.a) {
            // Dismiss is E_2(viewModel, 9). The two S_2 contents use 0 and 1, and the title and
            // text come from ActionButtonLambdas.
            dismiss = E_2(viewModel, 9)
            composer.c0(dismiss)
        }
        val onDismiss = dismiss as G2.a_2
        composer.p(false)
        U0_2.a(
            onDismiss,
            Q.k_2.d(1023615925, S_2(viewModel, 0), composer),
            null,
            Q.k_2.d(-1107734797, S_2(viewModel, 1), composer),
            ActionButtonLambdas.title,
            ActionButtonLambdas.text,
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            composer,
            1772592,
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { c: I.o_2, _: Int -> ConfirmDialog(viewModel, c, I.b_2.updateChangedFlags(changed or 1)) }
    }
}

/** Round badge with the king of the side the player moves for. */
@JvmName("renderStatusBadge")
fun SideBadge(white: Boolean, modifier: U.m_2, composer: I.o_2, changed: Int) {
    composer.T(498370595)
    // Only white is compared, so modifier's bits come solely from changed. A skip at 18 therefore
    // also needs the 16 bit to arrive in changed.
    if ((((if (composer.h(white)) 4 else 2) or changed) and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        val circle = A.e_2.a
        // The caller's modifier goes through J1.H_2.p with the circle shape A.e_2.a and is then
        // filled with Palette.badgeFill.
        val filled = androidx.compose.foundation.a_2.a(J1.H_2.p(modifier, circle), Palette.badgeFill, app.graphics2.F_2.a)
        val borderColor = Palette.badgeBorder
        val borderBrush = app.graphics2.L_2(borderColor)
        // A BorderModifierNodeElement of width 1.5, using the badgeBorder brush on the same
        // circle, is chained on; then 2f is passed through a_2.g.
        val badgeModifier = androidx.compose.foundation.layout.a_2.g(
            filled.c(BorderModifierNodeElement(1.5f, borderBrush, circle)),
            2f,
        )
        val boxPolicy = t.n_2.d(U.b_2.h, false)
        val hash = composer.P
        val locals = composer.m()
        val materialized = U.o_2.c(composer, badgeModifier)
        val factory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(t0.i_2.e, composer, boxPolicy)
        I.b_2.v(t0.i_2.d, composer, locals)
        val setHash = t0.i_2.f
        if (composer.O || composer.H() != hash) {
            C.e_2.s(hash, composer, hash, setHash)
        }
        I.b_2.v(t0.i_2.c, composer, materialized)
        // One of two drawable resources is chosen by white, and no tint or scale is passed.
        k2.c_2.a(k1.t_2.l(if (white) 2131099697 else 2131099691, composer), null, null, null, 0.0f, null, composer, 48, 124)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = J_2(white, modifier, changed, 0)
    }
}

/** Panel under the board: review controls, retry choice, hint text, status or result. */
@JvmName("renderPuzzleArea")
fun StatusPanel(
    state: PlayState,
    viewModel: TrainerViewModel,
    stacked: Boolean,
    compact: Boolean,
    composer: I.o_2,
    changed: Int,
    defaults: Int,
) {
    composer.T(-1315698934)
    var stackedLayout = stacked
    var compactLayout = compact
    // state gives 4/2 and viewModel 32/16. stacked gives 256/128, or 0x180 when defaulted; compact
    // gives 2048/1024, or 0xc00 when defaults has its 8 bit.
    var dirty = (if (composer.g(state)) 4 else 2) or changed or (if (composer.i(viewModel)) 32 else 16)
    val stackedDefault = defaults and 4
    if (stackedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(stackedLayout)) 256 else 128)
    }
    val compactDefault = defaults and 8
    val flags = if (compactDefault != 0) {
        dirty or 0xc00
    } else {
        dirty or (if (composer.h(compactLayout)) 2048 else 1024)
    }
    // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 = 2+16+128+1024. Example: compact changing
    // gives 2048 in place of 1024, the masked value drops to 146, and the panel is drawn again.
    if ((flags and 0x493) == 1170 && composer.x()) {
        composer.N()
    } else {
        if (stackedDefault != 0) {
            stackedLayout = false
        }
        if (compactDefault != 0) {
            compactLayout = false
        }
        val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
        val root = U.j_2.a
        // Height: stacked gives 300 regardless of compact; compact without a review gives 124;
        // compact with a review, or neither flag, gives 172.
        val panelModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.c_2.a,
            if (stackedLayout) {
                PANEL_HEIGHT_STACKED
            } else if (compactLayout && state.review == null) {
                PANEL_HEIGHT_COMPACT
            } else {
                PANEL_HEIGHT
            },
        )
        composer.S(1849434622)
        // The semantics block MultiFunction(16) has no key and is built only when nothing is
        // stored.
        var semantics = composer.H()
        if (semantics === I.k_2.a) {
            semantics = com.melnevio.core.progress.MultiFunction(16)
            composer.c0(semantics)
        }
        val semanticsBlock = semantics as (Any?) -> Any?
        composer.p(false)
        val describedPanel = A0.l_2.a(panelModifier, false, semanticsBlock)
        val center = U.b_2.q
        val column = t.s_2.a(t.i_2.d, center, composer, 54)
        val hash = composer.P
        val locals = composer.m()
        val materialized = U.o_2.c(composer, describedPanel)
        val factory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setPolicy = t0.i_2.e
        I.b_2.v(setPolicy, composer, column)
        val setLocals = t0.i_2.d
        I.b_2.v(setLocals, composer, locals)
        val setHash = t0.i_2.f
        if (composer.O || composer.H() != hash) {
            C.e_2.s(hash, composer, hash, setHash)
        }
        val setModifier = t0.i_2.c
        I.b_2.v(setModifier, composer, materialized)
        // Content precedence: the review panel first. Then, in RESULT or REVEALING, the result
        // banner. Otherwise the retry choice, or the hint line once a hint was used, or the status
        // text.
        val review = state.review
        if (review != null) {
            composer.S(976737695)
            ReviewPanel.Content(
                state,
                review,
                viewModel,
                if (stackedLayout) REVIEW_PANEL_HEIGHT_STACKED else ReviewPanel.DEFAULT_HEIGHT,
                composer,
                ((flags shl 3) and 0x380) or (flags and 0xe),
            )
            composer.p(false)
        } else {
            val resultPhase = SessionPhase.RESULT
            val phase = state.phase
            if (phase != resultPhase && phase != SessionPhase.REVEALING) {
                if (state.showRetryChoice) {
                    composer.S(976752561)
                    // viewModel's bits 0x70 shifted right by 3 land on 0xe, its first position in
                    // RetryOrReveal.
                    RetryOrReveal(viewModel, composer, (flags shr 3) and 0xe)
                    composer.p(false)
                } else {
                    // puzzle is non-null only after at least one hint. With hintsUsed 0, or with
                    // hints used but no puzzle, the status text is shown instead.
                    val puzzle = if (state.hintsUsed >= 1) state.puzzle else null
                    if (puzzle != null) {
                        composer.S(214643354)
                        val centerVertically = U.b_2.n
                        val row = t.N_2.a(t.i_2.a, centerVertically, composer, 48)
                        val rowHash = composer.P
                        val rowLocals = composer.m()
                        val rowMaterialized = U.o_2.c(composer, root)
                        composer.V()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.f0()
                        }
                        I.b_2.v(setPolicy, composer, row)
                        I.b_2.v(setLocals, composer, rowLocals)
                        if (composer.O || composer.H() != rowHash) {
                            C.e_2.s(rowHash, composer, rowHash, setHash)
                        }
                        I.b_2.v(setModifier, composer, rowMaterialized)
                        Widgets.Glyph(IconKind.BULB, androidx.compose.foundation.layout.c_2.f(root, 22f), colors.textMuted, composer, 54, 0)
                        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.i(Spacing.xs))
                        val family = puzzle.family
                        // Hint text for the puzzle's family.
                        val hintRes = when (family) {
                            Family.MATE1, Family.MATE2, Family.MATE_LONG -> 2131624074
                            Family.FORK -> 2131624072
                            Family.PIN -> 2131624076
                            Family.SKEWER -> 2131624079
                            Family.DISCOVERED -> 2131624071
                            Family.DEFLECTION -> 2131624070
                            Family.HANGING -> 2131624073
                            Family.SACRIFICE -> 2131624078
                            Family.DEFENSE -> 2131624069
                            Family.PROMOTION -> 2131624077
                            Family.PAWN -> 2131624075
                            Family.CASTLING960 -> 2131624068
                            Family.TACTIC -> 2131624080
                        }
                        val hint = k1.d_2.o(hintRes, composer)
                        val hintStyle = (composer.k(V1_2.a) as U1_2).k
                        val hintAlign = N0.k_2(3)
                        O1_2.b(hint, null, colors.textPrimary, 0L, null, 0L, hintAlign, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65018)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.S(976772129)
                        // StatusText receives changed 0, so it compares status and streak itself
                        // on every pass.
                        StatusText(state.status, state.streak, composer, 0)
                        composer.p(false)
                    }
                }
            } else {
                composer.S(976747854)
                ResultBanner(state, composer, flags and 0xe)
                composer.p(false)
            }
        }
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = H_2(state, viewModel, stackedLayout, compactLayout, changed, defaults)
    }
}

/** Top bar: streak chip, session progress, notes button and chest or reward count. */
@JvmName("renderStreakRow")
fun SessionBar(state: PlayState, panelState: PlayPanelState, viewModel: TrainerViewModel, composer: I.o_2, changed: Int) {
    composer.T(1133975563)
    // The 0x93 mask covers state 4/2, panelState 32/16 and viewModel 256/128, and 146 = 2+16+128.
    if (((changed or (if (composer.g(state)) 4 else 2) or (if (composer.g(panelState)) 32 else 16) or
            (if (composer.i(viewModel)) 256 else 128)) and 0x93) == 146 &&
        composer.x()
    ) {
        composer.N()
    } else {
        val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
        val root = U.j_2.a
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        val barModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, 48f)
        val centerVertically = U.b_2.n
        val row = t.N_2.a(t.i_2.a, centerVertically, composer, 48)
        val hash = composer.P
        val locals = composer.m()
        val materialized = U.o_2.c(composer, barModifier)
        val factory = t0.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setPolicy = t0.i_2.e
        I.b_2.v(setPolicy, composer, row)
        val setLocals = t0.i_2.d
        I.b_2.v(setLocals, composer, locals)
        val setHash = t0.i_2.f
        if (composer.O || composer.H() != hash) {
            C.e_2.s(hash, composer, hash, setHash)
        }
        val setModifier = t0.i_2.c
        I.b_2.v(setModifier, composer, materialized)
        val rowScope = t.P_2.a
        composer.S(-1031669231)
        composer.p(false)
        val session = state.session
        // The flame icon follows session.streakActive. The chip shows streakDays and gets
        // panelState.onOpenStats, the same callback as the progress column beside it.
        Widgets.StatChip(
            if (session.streakActive) IconKind.FLAME else IconKind.FLAME_OFF,
            session.streakDays.toString(),
            null,
            0L,
            panelState.onOpenStats,
            composer,
            0,
            12,
        )
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.i(Spacing.sm))
        val progressModifier = androidx.compose.foundation.a_2.d(t.P_2.a(rowScope, root, 1.0f), panelState.onOpenStats)
        val column = t.s_2.a(t.i_2.c, U.b_2.p, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = U.o_2.c(composer, progressModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(setPolicy, composer, column)
        I.b_2.v(setLocals, composer, columnLocals)
        if (composer.O || composer.H() != columnHash) {
            C.e_2.s(columnHash, composer, columnHash, setHash)
        }
        I.b_2.v(setModifier, composer, columnMaterialized)
        val progressArgs = arrayOfNulls<Any>(2)
        val solved = session.solved
        val goal = session.goal
        // The text caps solved at goal: 12 solved against a goal of 10 shows 10 of 10.
        progressArgs[0] = Math.min(solved, goal)
        progressArgs[1] = goal
        val progressText = k1.d_2.p(2131624263, progressArgs, composer)
        val typography = V1_2.a
        val progressStyle = (composer.k(typography) as U1_2).o
        O1_2.b(progressText, null, colors.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer, 0, 0, 65530)
        // The bar fraction is not capped: 5 of 10 gives 0.5, and 12 of 10 gives 1.2.
        Widgets.ProgressBar(solved.toFloat() / goal, fillWidth, 0L, 0.0f, panelState.animate, composer, 48, 12)
        composer.p(true)
        val gap = Spacing.xs
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.i(gap))
        val buttonSize = Spacing.iconButton
        val noteSize = androidx.compose.foundation.layout.c_2.f(root, buttonSize)
        val circle = A.e_2.a
        val noteClip = J1.H_2.p(noteSize, circle)
        composer.S(5004770)
        val noteChanged = composer.i(viewModel)
        var note = composer.H()
        if (noteChanged || note === I.k_2.a) {
            note = E_2(viewModel, 1)
            composer.c0(note)
        }
        val onNote = note as G2.a_2
        composer.p(false)
        val noteClickable = androidx.compose.foundation.a_2.d(noteClip, onNote)
        val highlighted = state.noteHighlighted
        // The note button is filled with accent when highlighted, else surfaceHighlight when a
        // note is available, else surface. Its icon switches to onAccent only in the highlighted
        // case.
        val noteFill = if (highlighted) {
            colors.accent
        } else {
            if (state.noteAvailable) colors.surfaceHighlight else colors.surface
        }
        val noteModifier = androidx.compose.foundation.a_2.a(noteClickable, noteFill, app.graphics2.F_2.a)
        val center = U.b_2.h
        val noteBox = t.n_2.d(center, false)
        val noteHash = composer.P
        val noteLocals = composer.m()
        val noteMaterialized = U.o_2.c(composer, noteModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        I.b_2.v(setPolicy, composer, noteBox)
        I.b_2.v(setLocals, composer, noteLocals)
        if (composer.O || composer.H() != noteHash) {
            C.e_2.s(noteHash, composer, noteHash, setHash)
        }
        I.b_2.v(setModifier, composer, noteMaterialized)
        val noteIcon = IconKind.NOTE
        val noteIconModifier = androidx.compose.foundation.layout.c_2.f(root, 22f)
        val noteTint = if (highlighted) colors.onAccent else colors.textMuted
        Widgets.Glyph(noteIcon, noteIconModifier, noteTint, composer, 54, 0)
        composer.p(true)
        k2.c_2.e(composer, androidx.compose.foundation.layout.c_2.i(gap))
        // With at least one chest ready, the slot holds a chest icon wired to
        // panelState.onOpenChest. At zero it shows session.rewardPoints as text in a box of the
        // same buttonSize.
        if (session.chestsReady > 0) {
            composer.S(-1915268444)
            val chestModifier = androidx.compose.foundation.a_2.d(
                J1.H_2.p(androidx.compose.foundation.layout.c_2.f(root, buttonSize), circle),
                panelState.onOpenChest,
            )
            val chestBox = t.n_2.d(center, false)
            val chestHash = composer.P
            val chestLocals = composer.m()
            val chestMaterialized = U.o_2.c(composer, chestModifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            I.b_2.v(setPolicy, composer, chestBox)
            I.b_2.v(setLocals, composer, chestLocals)
            if (composer.O || composer.H() != chestHash) {
                C.e_2.s(chestHash, composer, chestHash, setHash)
            }
            I.b_2.v(setModifier, composer, chestMaterialized)
            Widgets.Glyph(IconKind.CHEST, androidx.compose.foundation.layout.c_2.f(root, 34f), 0L, composer, 54, 4)
            composer.p(true)
            composer.p(false)
        } else {
            composer.S(-1915018336)
            val slotModifier = androidx.compose.foundation.layout.c_2.f(root, buttonSize)
            val slotBox = t.n_2.d(center, false)
            val slotHash = composer.P
            val slotLocals = composer.m()
            val slotMaterialized = U.o_2.c(composer, slotModifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            I.b_2.v(setPolicy, composer, slotBox)
            I.b_2.v(setLocals, composer, slotLocals)
            if (composer.O || composer.H() != slotHash) {
                C.e_2.s(slotHash, composer, slotHash, setHash)
            }
            I.b_2.v(setModifier, composer, slotMaterialized)
            val pointsText = session.rewardPoints.toString()
            val pointsStyle = (composer.k(typography) as U1_2).h
            O1_2.b(pointsText, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, pointsStyle, composer, 0, 0, 65530)
            composer.p(true)
            composer.p(false)
        }
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = { c: I.o_2, _: Int -> SessionBar(state, panelState, viewModel, c, I.b_2.updateChangedFlags(changed or 1)) }
    }
}

/** Localized achievement title from the "ach_<id>" string resource, or the id itself when there is none. */
fun achievementTitle(id: String, composer: I.o_2): String {
    composer.S(1125191155)
    val context = composer.k(LocalContext) as Context
    // getIdentifier returns 0 when the app package has no string named "ach_" followed by the id.
    val identifier = context.resources.getIdentifier("ach_" + id, "string", context.packageName)
    // Example: id "first_win" looks up ach_first_win, and if that resource is missing, the raw
    // "first_win" is returned.
    val title = if (identifier != 0) k1.d_2.o(identifier, composer) else id
    composer.p(false)
    return title
}
