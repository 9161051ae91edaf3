/*
 * Supplies content for the collection and profile routes: kind 0 renders CollectionScreen with one
 * callback, and any other kind renders ProfileScreen with three. All callbacks are built from
 * NavigateAction over the shared navigator. Each one is created only when the navigator check
 * returns true or the stored value equals I.k_2.a; otherwise the stored object is reused.
 */
package app.navigation;

import app.collection.ui.CollectionUiKt;
import app.profile.ProfileScreenKt;

import functions.Function0;
import functions.Function4;

import jvm.Intrinsics;

import lang.Unit;

import navigation.NavBackStackEntry;

/**
 * Content of the "collection" and "profile" destinations; {@code kind} selects which one.
 */
public final class TabScreen implements Function4 {

    public final int kind;
    public final s1.r_2 navigator;

    public TabScreen(s1.r_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (this.kind) {
        case 0: {
            m.i_2 composable = (m.i_2) scope;
            NavBackStackEntry it = (NavBackStackEntry) entry;
            I.o_2 $composer = (I.o_2) composer;
            ((Number) changed).intValue();
            Intrinsics.checkNotNullParameter(composable, "$this$composable");
            Intrinsics.checkNotNullParameter(it, "it");
            $composer.S(5004770);
            s1.r_2 navigator = this.navigator;
            boolean changedNavigator = $composer.i(navigator);
            Object next = $composer.H();
            if (changedNavigator || next == I.k_2.a) {
                // Kind 2 navigates to "avatar".
                next = new NavigateAction(navigator, 2);
                $composer.c0(next);
            }
            Function0 onOpenAvatar = (Function0) next;
            $composer.p(false);
            CollectionUiKt.CollectionScreen(onOpenAvatar, $composer, 0);
            return Unit.a;
        }
        default: {
            m.i_2 composable = (m.i_2) scope;
            NavBackStackEntry it = (NavBackStackEntry) entry;
            I.o_2 $composer = (I.o_2) composer;
            ((Number) changed).intValue();
            Intrinsics.checkNotNullParameter(composable, "$this$composable");
            Intrinsics.checkNotNullParameter(it, "it");
            // Three callbacks are built in a fixed order, each between its own S and p calls:
            // avatar via NavigateAction kind 3, settings via kind 4, then about via kind 5. They
            // reach ProfileScreen in that same order.
            $composer.S(5004770);
            s1.r_2 navigator = this.navigator;
            boolean changedNavigator = $composer.i(navigator);
            Object next = $composer.H();
            if (changedNavigator || next == I.k_2.a) {
                next = new NavigateAction(navigator, 3);
                $composer.c0(next);
            }
            Function0 onOpenAvatar = (Function0) next;
            $composer.p(false);
            $composer.S(5004770);
            // The settings callback repeats the navigator check rather than reusing the avatar
            // block's result, so each callback decides on its own whether to rebuild.
            boolean changedSettings = $composer.i(navigator);
            Object nextSettings = $composer.H();
            if (changedSettings || nextSettings == I.k_2.a) {
                nextSettings = new NavigateAction(navigator, 4);
                $composer.c0(nextSettings);
            }
            Function0 onOpenSettings = (Function0) nextSettings;
            $composer.p(false);
            $composer.S(5004770);
            boolean changedAbout = $composer.i(navigator);
            Object nextAbout = $composer.H();
            if (changedAbout || nextAbout == I.k_2.a) {
                nextAbout = new NavigateAction(navigator, 5);
                $composer.c0(nextAbout);
            }
            Function0 onOpenAbout = (Function0) nextAbout;
            $composer.p(false);
            ProfileScreenKt.ProfileScreen(onOpenAvatar, onOpenSettings, onOpenAbout, $composer, 0);
            return Unit.a;
        }
        }
    }
}
