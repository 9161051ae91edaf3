/*
 * Draws one of three buttons for a TrainerViewModel, chosen by kind: a hint menu button, a skip
 * menu button and a primary next button. Each kind wraps the view model's onHint, onSkip or next
 * in a PuzzleWorker reference cached by the composer. arg is read as a PlayState for the first two
 * kinds and as a ColorPalette for the third.
 */
package app.play;

import app.support2.AppSupport;
import app.theme.ColorPalette;
import app.focus.PuzzleWorker;

public final class TrainerActionButton implements G2.f_2 {
    public final int kind;
    public final TrainerViewModel viewModel;
    public final Object arg;

    /**
     * The constructor takes the view model, then arg, then kind, which differs from the field
     * order.
     */
    public TrainerActionButton(TrainerViewModel trainerViewModel, Object obj, int i) {
        this.kind = i;
        this.viewModel = trainerViewModel;
        this.arg = obj;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                U.m_2 m = (U.m_2) o;
                I.o_2 composer = (I.o_2) o1;
                int changed = ((Number) o2).intValue();
                H2.k_2.e(m, "m");
                // If bits 6 of changed are both clear, bit 4 or bit 2 is set from composer.g(m);
                // then changed 18 with composer.x() true skips drawing.
                if ((changed & 6) == 0) {
                    changed |= composer.g(m) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.x()) {
                    composer.N();
                } else {
                    String string = k1.d_2.o(2131623974, composer);
                    composer.S(5004770);
                    TrainerViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composer.i(viewModel);
                    Object value = composer.H();
                    // The PuzzleWorker is rebuilt and stored with c0 only when
                    // composer.i(viewModel) is true or the stored value is I.k_2.a; otherwise the
                    // reference cached in composer.H() is reused.
                    if (viewModelChanged || value == I.k_2.a) {
                        PuzzleWorker reference = new PuzzleWorker(0, viewModel, TrainerViewModel.class, "onHint", "onHint()V", 0, 7);
                        composer.c0(reference);
                        value = reference;
                    }
                    H2.i_2 onHint = (H2.i_2) value;
                    composer.p(false);
                    // The hint button is enabled only while the PlayState reports isInputPhase();
                    // changed << 6 & 0x380 moves bits 1 to 3 up, so changed 4 passes 0x100.
                    AppSupport.menuButton(string, (kotlin.jvm.functions.Function0) onHint, m, ((PlayState) this.arg).isInputPhase(), composer, changed << 6 & 0x380, 0);
                }
                return t2.z_2.a;
            }
            case 1: {
                U.m_2 m = (U.m_2) o;
                I.o_2 composer = (I.o_2) o1;
                int changed = ((Number) o2).intValue();
                H2.k_2.e(m, "m");
                if ((changed & 6) == 0) {
                    changed |= composer.g(m) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.x()) {
                    composer.N();
                } else {
                    String string = k1.d_2.o(2131623977, composer);
                    composer.S(5004770);
                    TrainerViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composer.i(viewModel);
                    Object value = composer.H();
                    if (viewModelChanged || value == I.k_2.a) {
                        PuzzleWorker reference = new PuzzleWorker(0, viewModel, TrainerViewModel.class, "onSkip", "onSkip()V", 0, 8);
                        composer.c0(reference);
                        value = reference;
                    }
                    H2.i_2 onSkip = (H2.i_2) value;
                    composer.p(false);
                    // Skip stays enabled in every phase except SessionPhase.LOADING.
                    AppSupport.menuButton(string, (kotlin.jvm.functions.Function0) onSkip, m, ((PlayState) this.arg).phase != SessionPhase.LOADING, composer, changed << 6 & 0x380, 0);
                }
                return t2.z_2.a;
            }
            default: {
                U.m_2 m = (U.m_2) o;
                I.o_2 composer = (I.o_2) o1;
                int changed = ((Number) o2).intValue();
                H2.k_2.e(m, "m");
                if ((changed & 6) == 0) {
                    changed |= composer.g(m) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.x()) {
                    composer.N();
                } else {
                    String string = k1.d_2.o(2131623975, composer);
                    composer.S(5004770);
                    TrainerViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composer.i(viewModel);
                    Object value = composer.H();
                    if (viewModelChanged || value == I.k_2.a) {
                        PuzzleWorker reference = new PuzzleWorker(0, viewModel, TrainerViewModel.class, "next", "next()V", 0, 6);
                        composer.c0(reference);
                        value = reference;
                    }
                    H2.i_2 onNext = (H2.i_2) value;
                    composer.p(false);
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) onNext;
                    ColorPalette colors = (ColorPalette) this.arg;
                    // The next button takes its container and content colours from the
                    // ColorPalette held in arg, so this kind must be built with a palette rather
                    // than a PlayState.
                    AppSupport.primaryButton(string, onClick, m, colors.buttonContainer, colors.buttonContent, 0L, false, composer, changed << 6 & 0x380, 224);
                }
                return t2.z_2.a;
            }
        }
    }
}
