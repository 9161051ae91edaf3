// Stands for androidx.navigation.compose.ComposeNavigatorDestinationBuilder (minified):
// new j_2(navigator, route, content), a() = build(); content gets the scope as m.i_2 and the entry as
// navigation.NavBackStackEntry.
package t1;

import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;

public class j_2 {
    public final ComposeNavigatorDestinationBuilder real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public j_2(i_2 navigator, String route, Q.e_2 content) {
        // The content gets the scope and entry under their minified types (m.i_2, navigation.NavBackStackEntry).
        kotlin.jvm.functions.Function4 scoped = (scope, entry, composer, changed) -> content.invoke(
                new m.i_2((androidx.compose.animation.AnimatedContentScope) scope),
                new navigation.NavBackStackEntry((androidx.navigation.NavBackStackEntry) entry),
                (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        this.real = new ComposeNavigatorDestinationBuilder(navigator.real, route, scoped);
    }

    public final NavDestination a() {
        return real.build();
    }
}
