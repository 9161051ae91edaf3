// androidx.navigation.NavBackStackEntry (invented package), holding the real entry: e = its destination.
package navigation;

/**
 * Unlike the real entry, this is not a LifecycleOwner, ViewModelStoreOwner or
 * SavedStateRegistryOwner.
 */
public class NavBackStackEntry {
    public final androidx.navigation.NavBackStackEntry real;
    public final s1.n_2 e;

    public NavBackStackEntry(androidx.navigation.NavBackStackEntry real) {
        this.real = real;
        this.e = s1.n_2.of(real.getDestination());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavBackStackEntry && ((NavBackStackEntry) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
