// Stands for androidx.navigation.NavGraphBuilder (minified): f = its navigator provider, h = its
// destination list; a destination added to h is added to the real builder.
package s1;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;

import java.util.ArrayList;

public class p_2 {
    public final NavGraphBuilder real;
    public final y_2 f;
    public final ArrayList<NavDestination> h = new ArrayList<NavDestination>() {
        @Override
        public boolean add(NavDestination destination) {
            real.addDestination(destination);
            return super.add(destination);
        }
    };

    public p_2(NavGraphBuilder real) {
        this.real = real;
        this.f = new y_2(real.getProvider());
    }
}
