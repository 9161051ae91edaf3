// androidx.compose.animation.AnimatedContentTransitionScope under its minified name, for NavHost's
// transitions: c() is the initial back stack entry.
package m

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

class n_2(@JvmField val real: AnimatedContentTransitionScope<NavBackStackEntry>) {
    fun c(): s1.d_2 = s1.d_2(real.initialState)
}
