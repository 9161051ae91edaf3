// Part of the F.J1_2 adapter (material3 Surface): a composable with the real Surface's parameters in their
// order, so that the caller's changed and defaults bits keep their meaning; packed values unpacked here.
package F

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun SurfaceAdapter(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        U.m_2.unwrap(modifier), shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp,
        shadowElevation.dp, border, content
    )
}
