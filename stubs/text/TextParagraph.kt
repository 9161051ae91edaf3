// Stands for androidx.compose.ui.text.AndroidParagraph (readable name): TextParagraph(intrinsics,
// maxLines, overflow, constraints) with the overflow and constraints as raw values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package text

import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

typealias TextParagraph = AndroidParagraph

fun TextParagraph(intrinsics: AndroidParagraphIntrinsics, maxLines: Int, overflow: Int, constraints: Long): AndroidParagraph =
    AndroidParagraph(intrinsics, maxLines, TextOverflow(overflow), Constraints(constraints))
