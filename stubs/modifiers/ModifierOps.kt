// Stands for androidx.compose.ui.draw.ClipKt (readable name): clipTo = Modifier.clip.
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ModifierOps {
    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): U.m_2 = U.m_2.wrap(U.m_2.unwrap(modifier).clip(shape))
}
