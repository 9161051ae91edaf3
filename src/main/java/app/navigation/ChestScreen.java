/*
 * Supplies the chest route's content: invoke checks the receiver and back-stack entry, obtains an
 * onOpenAvatar callback, and passes it with showChest and action to AppSupport.ChestContent.
 */
package app.navigation;

import app.support2.AppSupport;

import functions.Function0;
import functions.Function4;

import jvm.Intrinsics;

import lang.Unit;

import navigation.NavBackStackEntry;

/**
 * Content of the "chest" destination.
 */
public final class ChestScreen implements Function4 {
    public final boolean showChest;
    public final Function0 action;
    public final s1.r_2 navigator;

    public ChestScreen(boolean showChest, Function0 action, s1.r_2 navigator) {
        this.showChest = showChest;
        this.action = action;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        m.i_2 composable = (m.i_2) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        I.o_2 composer = (I.o_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        composer.S(5004770);
        s1.r_2 navigator = this.navigator;
        boolean changed = composer.i(navigator);
        Object remembered = composer.H();
        // A new NavigateAction of kind 6, which navigates to "avatar", is built only when the
        // navigator check returns true or the stored value equals I.k_2.a; otherwise the stored
        // object is reused as the callback.
        if (changed || remembered == I.k_2.a) {
            remembered = new NavigateAction(navigator, 6);
            composer.c0(remembered);
        }
        Function0 onOpenAvatar = (Function0) remembered;
        composer.p(false);
        AppSupport.ChestContent(this.showChest, this.action, onOpenAvatar, composer, 0);
        return Unit.a;
    }
}
