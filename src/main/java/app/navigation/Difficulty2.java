package app.navigation;

import navigation.NavBackStackEntry;

import app.avatar.AvatarEditorKt;
import app.support2.AppSupport;

import functions.Function0;
import functions.Function4;
import jvm.Intrinsics;

import lang.Unit;

/**
 * Content of the "avatar" and "about" destinations; {@code kind} selects which one. Both get the
 * back action.
 */
public final class Difficulty2 implements Function4 {
    public final Function0 onBack;
    public final int kind;

    /**
     * Kind 0 shows the avatar editor. Any other kind shows the about screen.
     */
    public Difficulty2(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        m.i_2 composable = (m.i_2) scope;
        NavBackStackEntry it = (NavBackStackEntry) entry;
        I.o_2 $composer = (I.o_2) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        switch (this.kind) {
        case 0:
            AvatarEditorKt.AvatarScreen(this.onBack, $composer, 0);
            return Unit.a;
        default:
            AppSupport.AboutContent(this.onBack, $composer, 0);
            return Unit.a;
        }
    }
}
