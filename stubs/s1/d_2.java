// Stands for androidx.navigation.NavBackStackEntry (minified): e = its destination, k.j.d its lifecycle state (ui).
package s1;

import androidx.navigation.NavBackStackEntry;

public class d_2 {
    public final NavBackStackEntry real;
    public final n_2 e;

    public d_2(NavBackStackEntry real) {
        this.real = real;
        this.e = n_2.of(real.getDestination());
    }

    /** Its lifecycle side (ui): k.j is the entry's lifecycle, k.j.d (getD) its current state. */
    public final Owners k = new Owners();

    public final class Owners {
        public final LifecycleView j = new LifecycleView();
    }

    public final class LifecycleView {
        public androidx.lifecycle.Lifecycle.State getD() {
            return real.getLifecycle().getCurrentState();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LifecycleView && ((LifecycleView) other).entry().equals(real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        private NavBackStackEntry entry() {
            return real;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
