// Stands for androidx.compose.ui.draw.AlphaKt (readable name): alpha(modifier, alpha).
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object AlphaModifiers {
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): U.m_2 = U.m_2.wrap(U.m_2.unwrap(modifier).alpha(alpha))
}
