// Stands for androidx.compose.ui.graphics.Color (minified): the boxed class (new q(value)) and its
// static functions on packed values.
package b0

import androidx.compose.ui.graphics.Color

open class q(@JvmField val value: Long) {
    /** The packed value under the name the board screens read (the box's field). */
    @JvmField
    val a: Long = value

    /** The real Color. */
    fun toColor(): Color = Color(value.toULong())

    override fun equals(other: Any?) = other is q && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = toColor().toString()

    companion object {
        /** The minifier kept an unused read of this field. */
        @JvmField
        val g = 0

        /** copy(alpha = alpha) */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** equals of two packed values */
        @JvmStatic
        fun c(a: Long, b: Long): Boolean = a == b

        /** Real colors from a list of boxed ones (b0.q or real Color). */
        @JvmStatic
        fun colors(list: List<*>): List<Color> = list.map { if (it is q) it.toColor() else it as Color }
    }
}
