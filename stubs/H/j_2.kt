// Stands for material3's SheetBottomTokens (minified), in dp: a DockedDragHandleHeight, b
// DockedDragHandleWidth, c DockedModalContainerElevation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H

import androidx.compose.material3.tokens.SheetBottomTokens

object j_2 {
    @JvmField
    val a: Float = SheetBottomTokens.DockedDragHandleHeight.value

    @JvmField
    val b: Float = SheetBottomTokens.DockedDragHandleWidth.value

    @JvmField
    val c: Float = SheetBottomTokens.DockedModalContainerElevation.value
}
