// Stands for an androidx.navigation.Navigator together with its NavigatorState (invented package):
// resolveRoute(destination) is Navigator.navigate(destination, args = null, navOptions, extras = null),
// navigator() the state, whose navigate(destination, args) is createBackStackEntry.
package nav

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

class NavHostNavigator(
    @JvmField val real: Navigator<NavDestination>,
    @JvmField val state: NavigatorState,
    @JvmField val navOptions: NavOptions? = null,
) {
    fun resolveRoute(destination: NavBackStackEntry.Destination): NavBackStackEntry.Destination? =
        real.navigate(destination.real, null, navOptions, null)?.let { NavBackStackEntry.Destination(it) }

    fun navigator(): State = State()

    inner class State {
        fun navigate(destination: NavBackStackEntry.Destination, args: Bundle?): NavBackStackEntry =
            NavBackStackEntry(state.createBackStackEntry(destination.real, args))
    }
}
