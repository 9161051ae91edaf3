// Stands for androidx.compose.ui.node.LayoutModifierNode (minified): d0 measure, r/v min and D/F max
// intrinsic width/height, each with the scope and measurable wrapped.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t0

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Unlike LayoutModifierNode, whose intrinsic measurements have defaults, r, v, D and F are
 * abstract here, so every implementer must supply all four.
 */
interface v_2 : LayoutModifierNode {
    fun d0(scope: r0.I_2, measurable: r0.F_2, constraints: Long): r0.H_2

    fun r(scope: M_2, measurable: r0.F_2, height: Int): Int

    fun v(scope: M_2, measurable: r0.F_2, width: Int): Int

    fun D(scope: M_2, measurable: r0.F_2, height: Int): Int

    fun F(scope: M_2, measurable: r0.F_2, width: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        d0(r0.I_2(this), r0.F_2(measurable), constraints.value).real

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) =
        r(M_2(this), r0.F_2(measurable), height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int) =
        v(M_2(this), r0.F_2(measurable), width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) =
        D(M_2(this), r0.F_2(measurable), height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int) =
        F(M_2(this), r0.F_2(measurable), width)
}
