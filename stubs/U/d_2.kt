// Stands for androidx.compose.ui.Alignment.Vertical (minified), holding the real one.
package U

import androidx.compose.ui.Alignment

class d_2(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real {
    override fun equals(other: Any?) = other is d_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun unwrap(alignment: Alignment.Vertical): Alignment.Vertical = if (alignment is d_2) alignment.real else alignment
    }
}
