// Stands for material3's drag-handle content lambda (minified, a composable Function2): a Box of the
// handle's width and height (dp).
package F

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class n_2(private val width: Float, private val height: Float) : (Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = { Box(Modifier.size(width.dp, height.dp)) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}
