// Stands for androidx.compose.ui.Alignment (minified): a 2-D alignment, holding the real one.
package U

import androidx.compose.ui.Alignment

open class e_2(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?) = other is e_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun unwrap(alignment: Alignment): Alignment = if (alignment is e_2) alignment.real else alignment
    }
}
