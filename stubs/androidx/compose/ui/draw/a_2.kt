// Stands for ui's PainterModifierKt (minified): b(modifier, painter, alpha, colorFilter) = the paint()
// that foundation's Image makes, with its centred alignment and Fit scaling.
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object a_2 {
    /** Modifier.shadow(elevation dp, shape, clip, ambientColor, spotColor): foundation's ShadowGraphicsLayerElement. */
    @JvmStatic
    fun shadow(elevation: Float, shape: androidx.compose.ui.graphics.Shape, clip: Boolean, ambientColor: Long, spotColor: Long): U.m_2 =
        U.m_2.wrap(
            Modifier.shadow(
                androidx.compose.ui.unit.Dp(elevation), shape, clip,
                androidx.compose.ui.graphics.Color(ambientColor.toULong()), androidx.compose.ui.graphics.Color(spotColor.toULong()),
            )
        )

    @JvmStatic
    fun b(modifier: Modifier, painter: g0.b_2, alpha: Float, colorFilter: app.graphics2.s_2?): U.m_2 =
        U.m_2.wrap(U.m_2.unwrap(modifier).paint(painter.real, true, Alignment.Center, ContentScale.Fit, alpha, colorFilter?.real))
}
