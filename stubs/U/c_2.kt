// Stands for androidx.compose.ui.Alignment.Horizontal (minified), holding the real one.
package U

import androidx.compose.ui.Alignment

class c_2(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real {
    override fun equals(other: Any?) = other is c_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun unwrap(alignment: Alignment.Horizontal): Alignment.Horizontal = if (alignment is c_2) alignment.real else alignment
    }
}
