/*
 * Turns navigation into no-argument callbacks over one stored navigator. Most kinds call s1.r_2.a
 * with a route name, and kind 0 calls b on the navigator. Kind 7 recomputes whether the back
 * callback is enabled, and the default kind returns a new NavInflater. Route strings must match
 * those registered in AppNavGraph. Kinds 2, 3 and 6 all target "avatar", so any of them fits where
 * that route is wanted.
 */
package app.navigation;

import java.util.Iterator;

import functions.Function0;

import jvm.Intrinsics;

import lang.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import navigation.NavInflater;
import navigation.NavigatorProvider;

/**
 * Navigation actions on one controller; {@code kind} selects which body runs.
 */
public final class NavigateAction implements Function0 {

    public final int kind;
    public final s1.r_2 navigator;

    public NavigateAction(s1.r_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0: {
            this.navigator.b();
            return Unit.a;
        }
        case 1: {
            s1.r_2.a(this.navigator, "chest");
            return Unit.a;
        }
        case 2: {
            s1.r_2.a(this.navigator, "avatar");
            return Unit.a;
        }
        case 3: {
            s1.r_2.a(this.navigator, "avatar");
            return Unit.a;
        }
        case 4: {
            s1.r_2.a(this.navigator, "settings");
            return Unit.a;
        }
        case 5: {
            s1.r_2.a(this.navigator, "about");
            return Unit.a;
        }
        case 6: {
            s1.r_2.a(this.navigator, "avatar");
            return Unit.a;
        }
        case 7: {
            // Enables the back callback while more than one non-graph entry is on the back stack.
            s1.r_2 controller = this.navigator;
            c.u_2 callback = controller.f;
            // When controller.g is false, the count is skipped and the callback is disabled
            // outright.
            boolean enabled = controller.g;
            boolean moreThanOne = false;
            if (enabled) {
                collections.ArrayDeque backQueue = controller.b.f;
                int count;
                if (backQueue != null && backQueue.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = backQueue.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        // Graph entries are not counted, and the check throws if the counter wraps
                        // past Integer.MAX_VALUE. Example: [graph, play, chest] counts 2, enabling
                        // the callback; [graph, play] counts 1, disabling it.
                        if (!(((NavBackStackEntry) iterator.next()).getDestination() instanceof NavGraph) && ++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                if (count > 1) {
                    moreThanOne = true;
                }
            }
            callback.a = moreThanOne;
            H2.i_2 changedCallback = callback.c;
            // A listener stored in callback.c is invoked after the flag is written, so it observes
            // the new value.
            if (changedCallback != null) {
                ((Function0) changedCallback).invoke();
            }
            return Unit.a;
        }
        default: {
            s1.r_2 controller = this.navigator;
            controller.getClass();
            NavigatorProvider navigatorProvider = controller.b.s;
            // Both values are only checked for null before a fresh NavInflater is returned.
            Intrinsics.checkNotNullParameter(controller.a, "context");
            Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
            return new NavInflater();
        }
        }
    }
}
