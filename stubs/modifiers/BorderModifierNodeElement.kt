// Stands for foundation's BorderModifierNodeElement (whose constructor takes a Dp, which Java can't
// pass): BorderModifierNodeElement(width dp, brush, shape) is Modifier.border(width, brush, shape).
package modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class BorderModifierNodeElement private constructor(private val real: Modifier) : U.m_2.Wrapper {
    constructor(width: Float, brush: app.graphics2.L_2, shape: Shape) : this(Modifier.border(width.dp, brush.real, shape))

    override fun real(): Modifier = real

    override fun equals(other: Any?) = other is BorderModifierNodeElement && other.real == real

    override fun hashCode() = real.hashCode()
}
