@file:JvmName("Stars")

package helpers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.support2.drawStar as drawPackedStar

/** AppSupport's star under the name and value types the avatar drawing (LambdaSwitch kind 8) uses. */
fun DrawScope.drawStar(color: Color, radius: Float, center: Offset) =
    drawPackedStar(this, color.value.toLong(), radius, center.packedValue)
