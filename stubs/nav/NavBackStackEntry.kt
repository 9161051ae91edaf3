// Stands for androidx.navigation.NavBackStackEntry (invented package), holding the real one:
// destination (a Destination), lifecycleProvider.get() its arguments.
package nav

import android.os.Bundle
import androidx.navigation.NavDestination
import java.util.function.Supplier

class NavBackStackEntry(@JvmField val real: androidx.navigation.NavBackStackEntry) {
    val destination: Destination? get() = Destination(real.destination)

    val lifecycleProvider: Supplier<Bundle?> = Supplier { real.arguments }

    /** androidx.navigation.NavDestination, holding the real one; argsFor = addInDefaultArgs. */
    class Destination(@JvmField val real: NavDestination) {
        fun argsFor(args: Bundle?): Bundle? = real.addInDefaultArgs(args)

        override fun equals(other: Any?) = other is Destination && other.real == real

        override fun hashCode() = real.hashCode()
    }

    override fun equals(other: Any?) = other is NavBackStackEntry && other.real == real

    override fun hashCode() = real.hashCode()
}
