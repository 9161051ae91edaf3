// Stands for foundation's BackgroundKt and ClickableKt (minified, merged): a background(color, shape),
// d clickable(onClick).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): U.m_2 =
        U.m_2.wrap(U.m_2.unwrap(modifier).background(Color(color.toULong()), shape))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(modifier: Modifier, onClick: Function0<*>): U.m_2 =
        U.m_2.wrap(U.m_2.unwrap(modifier).clickable(onClick = onClick as () -> Unit))
}
