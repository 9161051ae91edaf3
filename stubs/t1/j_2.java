// Stands for androidx.navigation.compose.ComposeNavigatorDestinationBuilder (minified):
// new j_2(navigator, route, content), a() = build().
package t1;

import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;

public class j_2 {
    public final ComposeNavigatorDestinationBuilder real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public j_2(i_2 navigator, String route, Q.e_2 content) {
        this.real = new ComposeNavigatorDestinationBuilder(navigator.real, route, (kotlin.jvm.functions.Function4) content);
    }

    public final NavDestination a() {
        return real.build();
    }
}
