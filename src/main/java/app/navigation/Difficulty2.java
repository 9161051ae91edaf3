package app.navigation;

import androidx.navigation.NavBackStackEntry;

import app.avatar.AvatarEditorKt;
import app.support2.AppSupport;

import functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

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
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) scope;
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
