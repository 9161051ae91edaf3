// Stands for androidx.compose.foundation.internal.InlineClassHelperKt (minified): c = throwIllegalStateException.
package s

object a_2 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
}
