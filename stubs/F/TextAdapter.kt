// Part of the F.O1_2 adapter (material3 Text): a composable with the parameters of the Text the app
// was built against (before autoSize), in their order, so that the caller's changed and defaults bits keep their meaning; the packed and
// boxed values are unpacked here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun TextAdapter(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = TextUnit.Unspecified.packedValue,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Long = TextUnit.Unspecified.packedValue,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Long = TextUnit.Unspecified.packedValue,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: TextStyle? = null,
) {
    val align = when (textAlign) {
        is TextAlign -> textAlign
        is Int -> TextAlign(textAlign)
        is N0.k_2 -> textAlign.real
        else -> TextAlign.Unspecified
    }
    Text(
        text = text, modifier = U.m_2.unwrap(modifier), color = Color(color.toULong()), fontSize = TextUnit(fontSize),
        fontStyle = fontStyle as FontStyle?, fontWeight = fontWeight as FontWeight?, fontFamily = fontFamily as FontFamily?,
        letterSpacing = TextUnit(letterSpacing), textDecoration = textDecoration as TextDecoration?, textAlign = align,
        lineHeight = TextUnit(lineHeight), overflow = TextOverflow(overflow), softWrap = softWrap, maxLines = maxLines,
        minLines = minLines, style = style ?: androidx.compose.material3.LocalTextStyle.current,
    )
}
