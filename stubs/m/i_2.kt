// Stands for androidx.compose.animation.AnimatedContentScope (minified), holding the real scope that a
// navigation destination's content gets.
package m

import androidx.compose.animation.AnimatedContentScope

class i_2(@JvmField val real: AnimatedContentScope) {
    override fun equals(other: Any?) = other is i_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
