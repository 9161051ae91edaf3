// Stands for androidx.compose.animation.core.SeekableTransitionState (minified), holding the real one.
package n

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry

class b0_2(@JvmField val real: SeekableTransitionState<NavBackStackEntry>)
