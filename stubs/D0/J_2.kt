// Stands for androidx.compose.ui.text.TextStyle (minified), holding the real style.
package D0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class J_2(@JvmField val real: TextStyle) {
    /** TextStyle(fontSize, fontWeight) as the recovered code builds it (defaults mask bits 1, 2 clear). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    constructor(fontSize: Long, fontWeight: FontWeight?, unused: Any?, unusedLong: Long, defaults: Int) : this(
        TextStyle(
            fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (defaults and 4 != 0) null else fontWeight
        )
    )

    override fun equals(other: Any?) = other is J_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        /** copy(color = color): the other arguments are left at their defaults (mask 0xFFFFFE). */
        @JvmStatic
        fun a(
            style: J_2, color: Long, unused1: Long, unused2: Any?, unused3: Any?, unused4: Long, unused5: Long, unused6: Any?,
            defaults: Int
        ): J_2 = J_2(if (defaults and 1 != 0) style.real else style.real.copy(color = Color(color.toULong())))
    }
}
