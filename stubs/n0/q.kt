// Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (minified): a is its empty
// pointer event (the library's own is private, so an equal one: no changes).
package n0

import androidx.compose.ui.input.pointer.PointerEvent

object q {
    @JvmField
    val a = e_2(PointerEvent(emptyList()))
}
