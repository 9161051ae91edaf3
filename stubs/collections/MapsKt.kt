// Stands for kotlin.collections.MapsKt (readable name): mapOf(pairs) over core.LocalizedPhrases, giving a
// real map whose values are real kotlin Pairs and boxed Colors.
package collections

import androidx.compose.ui.graphics.Color
import core.LocalizedPhrases

object MapsKt {
    private fun value(v: Any?): Any? = when (v) {
        is LocalizedPhrases -> Pair(value(v.first), value(v.second))
        is b0.q -> v.toColor()
        else -> v
    }

    @JvmStatic
    fun <V> mapOf(pairs: Array<LocalizedPhrases>): Map<String, V> {
        @Suppress("UNCHECKED_CAST")
        return pairs.associate { it.first as String to value(it.second) as V }
    }
}
