/*
 * A two-argument composable body whose kind field picks one of two nearly identical branches. Kind
 * 0 remembers a PlayMenuAction built with code 11 and passes it, with ActionButtonLambdas.first,
 * to U0_2.d. Any other kind does the same with code 12 and ActionButtonLambdas.second. In both,
 * the action is rebuilt only when the viewModel instance changes.
 */
package app.play;

import kotlin.jvm.functions.Function0;
import functions.Function2;
import kotlin.Unit;
import runtime.ComposerImpl;
import F.U0_2;

public final class ActionButtonContent implements Function2 {
    /**
     * Only 0 selects the first branch; every other value, negative ones included, falls to the
     * default branch.
     */
    public final int kind;
    public final TrainerViewModel viewModel;

    public ActionButtonContent(TrainerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        switch (kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) v1;
                int n1 = ((Number) v2).intValue();
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // it may skip; otherwise the group is emitted again.
                if ((n1 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    boolean i = composer.changedInstance(this.viewModel);
                    Object o = composer.rememberedValue();
                    // Rebuilt when the viewModel instance differs from the last composition or the
                    // slot still holds I.k_2.a, so later recompositions reuse one action object.
                    if (i || o == I.k_2.a) {
                        o = new PlayMenuAction(this.viewModel, 11);
                        composer.updateRememberedValue(o);
                    }
                    Function0 a = (Function0) o;
                    // Closes the group opened above before U0_2.d runs, so the remembered slot
                    // stays inside its own group.
                    composer.end(false);
                    U0_2.d(a, null, false, null, null, null, ActionButtonLambdas.first, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) v1;
                int n1 = ((Number) v2).intValue();
                if ((n1 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    boolean i = composer.changedInstance(this.viewModel);
                    Object o = composer.rememberedValue();
                    if (i || o == I.k_2.a) {
                        o = new PlayMenuAction(this.viewModel, 12);
                        composer.updateRememberedValue(o);
                    }
                    Function0 a = (Function0) o;
                    composer.end(false);
                    U0_2.d(a, null, false, null, null, null, ActionButtonLambdas.second, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
