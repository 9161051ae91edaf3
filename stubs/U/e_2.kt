// Stands for androidx.compose.ui.Alignment (minified): a 2-D alignment, holding the real one; a = align.
package U

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

open class e_2(@JvmField val real: Alignment) : Alignment by real {
    /** align(size, space, layoutDirection): packed IntSizes in, packed IntOffset out */
    fun a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
        real.align(IntSize(size.ushr(32).toInt(), size.toInt()), IntSize(space.ushr(32).toInt(), space.toInt()), layoutDirection).let {
            (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL)
        }

    override fun equals(other: Any?) = other is e_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun unwrap(alignment: Alignment): Alignment = if (alignment is e_2) alignment.real else alignment
    }
}
