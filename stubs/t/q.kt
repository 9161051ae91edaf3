// Stands for androidx.compose.foundation.layout.BoxScope (minified), holding the real scope.
package t

import androidx.compose.foundation.layout.BoxScope

class q(@JvmField val real: BoxScope) : BoxScope by real {
    override fun equals(other: Any?) = other is q && other.real == real

    override fun hashCode() = real.hashCode()
}
