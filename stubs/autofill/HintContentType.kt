// Stands for androidx.compose.ui.autofill.AndroidContentType (readable name): a content type made from
// autofill hints (HintContentType(hints) = ContentType(hint)); its hints are contentHints (app.chess2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package autofill

import androidx.compose.ui.autofill.ContentType

typealias HintContentType = ContentType

fun HintContentType(hints: Set<String>): ContentType = ContentType(hints.first())
