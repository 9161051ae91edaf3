/*
 * Adapts two callbacks to a two-argument function. When invoked, it casts the first argument to
 * the composer, passes both callbacks to one of two composables chosen by kind, and returns Unit.
 */
package app.home;

import I.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.SettingsScreenKt;

import work.WorkHelpersKt;

/**
 * A two-argument composable lambda; {@link #kind} selects the composable it calls.
 */
public final class ActionLambda implements Function2 {

    /** 0 and 1 call ProgressDialog, any other value calls the settings screen. */
    public final int kind;

    public final Function0 first;

    public final Function0 second;

    public ActionLambda(Function0 firstAction, Function0 secondAction, int flags, int lambdaKind) {
        kind = lambdaKind;
        first = firstAction;
        second = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        int kind = this.kind;
        o_2 composer = (o_2) obj;
        // kind is fixed at construction, so every call on one instance takes the same branch;
        // kinds 0 and 1 run identical code.
        switch (kind) {
            case 0: {
                int changed = I.b_2.x(7);
                WorkHelpersKt.ProgressDialog(this.first, this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed2 = I.b_2.x(7);
                WorkHelpersKt.ProgressDialog(this.first, this.second, composer, changed2);
                return Unit.INSTANCE;
            }
            // For example, kind 2 passes first and second to settingsScreen as its two actions.
            default: {
                int changed3 = I.b_2.x(1);
                SettingsScreenKt.settingsScreen(this.first, this.second, composer, changed3);
                return Unit.INSTANCE;
            }
        }
    }
}
