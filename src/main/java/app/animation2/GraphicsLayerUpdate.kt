/*
 * Bundles four Float-driven callbacks: two adjust a GraphicsLayerScope to stretch or slide a
 * layer, and two return a Settings2 copy with one Float field replaced.
 */
package app.animation2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import com.melnevio.app.data.Settings2

// Shared body of several one-argument lambdas that capture a Float; kind selects which one runs.
class GraphicsLayerUpdate(private val value: Float, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val graphicsLayerScope1 = input as GraphicsLayerScope
            // At value 1 both scales are 1; at 1.2 the layer is 0.8 wide and 1.2 tall, anchored at
            // its bottom centre.
            graphicsLayerScope1.scaleX = 2f - value
            graphicsLayerScope1.scaleY = value
            graphicsLayerScope1.transformOrigin = TransformOrigin(0.5f, 1f)
            Unit
        }
        1 -> {
            val graphicsLayerScope1 = input as GraphicsLayerScope
            val height = graphicsLayerScope1.size.height
            // Moves the layer down by 80% of its height per unit of value, while alpha reaches 0
            // at value 1 and stays clamped beyond that.
            graphicsLayerScope1.translationY = height * value * 0.8f
            graphicsLayerScope1.alpha = 1f - value.coerceIn(0f, 1f)
            Unit
        }
        2 -> (input as Settings2).copy(
            dragAwayDismiss = value
        )
        else -> (input as Settings2).copy(
            tvArrowForwardDrag = value
        )
    }
}
