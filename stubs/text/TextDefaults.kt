// Compose ui-text's private style defaults (SpanStyle.kt / ParagraphStyle.kt: DefaultColor,
// DefaultFontSize, DefaultLetterSpacing, DefaultBackgroundColor, DefaultLineHeight) and the
// platform LocaleList cache, under the names WorkHelpers uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextDefaults {
    val foregroundStyle: TextForegroundStyle = TextForegroundStyle.from(Color.Black)
    val fontSize: TextUnit = 14.sp
    val letterSpacing: TextUnit = 0.sp
    val backgroundColor: Color = Color.Transparent
}

object ParagraphDefaults {
    val lineHeight: TextUnit = TextUnit.Unspecified
}

/** The last platform locale list and its Compose conversion, guarded by [lock]. */
class LocaleCache {
    val lock = Any()
    var lastPlatformList: android.os.LocaleList? = null
    var cachedList: LocaleList? = null
}

object LocaleSource {
    val delegate = LocaleCache()
}
