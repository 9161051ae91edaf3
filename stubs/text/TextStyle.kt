// Stands for androidx.compose.ui.text.TextStyle (readable name): new TextStyle(fontSize, fontWeight,
// fontFamily, lineHeight, defaults), sizes as packed TextUnits; holds the real style.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.unit.TextUnit

class TextStyle(fontSize: Long, fontWeight: font.FontWeight?, fontFamily: font.FontFamily?, lineHeight: Long, defaults: Int) {
    @JvmField
    val real = androidx.compose.ui.text.TextStyle(
        fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) null else fontWeight?.real,
        fontFamily = if (defaults and 32 != 0) null else fontFamily?.real,
        lineHeight = if (defaults and (1 shl 17) != 0) TextUnit.Unspecified else TextUnit(lineHeight)
    )
}
