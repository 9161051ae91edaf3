// Stands for androidx.compose.ui.unit.TextUnit's packed parts (readable name): unitType = rawType, unitValue = value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.TextUnit

object TextUnits {
    @JvmStatic
    fun unitType(packed: Long): Long = TextUnit(packed).rawType

    @JvmStatic
    fun unitValue(packed: Long): Float = TextUnit(packed).value
}
