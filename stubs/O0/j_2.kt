// Stands for androidx.compose.ui.unit.IntRect (minified), holding the real one.
package O0

import androidx.compose.ui.unit.IntRect

class j_2(@JvmField val real: IntRect) {
    constructor(left: Int, top: Int, right: Int, bottom: Int) : this(IntRect(left, top, right, bottom))

    override fun equals(other: Any?) = other is j_2 && other.real == real

    override fun hashCode() = real.hashCode()

    override fun toString() = real.toString()
}
