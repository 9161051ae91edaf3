// Stands for material3's ColorSchemeKt (minified): d(token, composer) is ColorSchemeKeyTokens.value, the
// colour of a token in the current colour scheme; the minifier unboxed the token enum to ordinal + 1.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package F

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composer

object B_2 {
    @JvmStatic
    fun d(token: Int, composer: Composer): Long =
        composer.consume(LocalColorScheme).fromToken(ColorSchemeKeyTokens.entries[token - 1]).value.toLong()
}
