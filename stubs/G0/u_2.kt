// Stands for androidx.compose.ui.text.font.FontWeight.Companion (minified): j is the board label weight
// (Bold; which named weight j is was not recoverable).
package G0

import androidx.compose.ui.text.font.FontWeight

object u_2 {
    @JvmField
    val j: FontWeight = FontWeight.Bold
}
