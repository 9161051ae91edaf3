package avatar

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.LambdaSwitch

/**
 * Draws an avatar from its equipped parts (category to item key). The drawing itself is
 * LambdaSwitch kind 8.
 */
fun DrawScope.drawAvatarParts(parts: Map<*, String>) {
    LambdaSwitch(8, parts).invoke(this)
}
