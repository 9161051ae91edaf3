// Stands for androidx.navigation.NavDestination (minified): d = navigatorName, f = parent graph; h is
// a constant of its companion that inlined navigation code reads and does not use.
package s1;

import androidx.navigation.NavDestination;

public class n_2 {
    public static final int h = 0;

    public final NavDestination real;
    public final String d;
    /** The parent graph, or null at the root. */
    public final o_2 f;

    public n_2(NavDestination real) {
        this.real = real;
        this.d = real.getNavigatorName();
        this.f = real.getParent() == null ? null : (o_2) of(real.getParent());
    }

    /** The wrapper for [real]'s kind: t1.h_2 for a composable destination, o_2 (t1.f_2) for a graph, t1.o_2 for a dialog (ui). */
    public static n_2 of(NavDestination real) {
        if (real instanceof androidx.navigation.compose.ComposeNavGraphNavigator.ComposeNavGraph) {
            return new t1.f_2((androidx.navigation.compose.ComposeNavGraphNavigator.ComposeNavGraph) real);
        }
        if (real instanceof androidx.navigation.NavGraph) return new o_2((androidx.navigation.NavGraph) real);
        if (real instanceof androidx.navigation.compose.ComposeNavigator.Destination) {
            return new t1.h_2((androidx.navigation.compose.ComposeNavigator.Destination) real);
        }
        if (real instanceof androidx.navigation.compose.DialogNavigator.Destination) {
            return new t1.o_2((androidx.navigation.compose.DialogNavigator.Destination) real);
        }
        return new n_2(real);
    }
}
