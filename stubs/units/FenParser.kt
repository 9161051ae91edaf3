// Stands for androidx.compose.ui.unit.TextUnitKt (readable name; R8 merged it into a class it calls
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// FenParser): toSp(int) = Int.sp as a packed TextUnit.
package units

import androidx.compose.ui.unit.sp

object FenParser {
    @JvmStatic
    fun toSp(value: Int): Long = value.sp.packedValue
}
