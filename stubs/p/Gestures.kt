// Part of the p.j1_2 / p.v0 adapters (foundation's TapGestureDetector and DragGestureDetector): the
// callbacks get offsets boxed as a0.b_2, as the recovered code reads them.
package p

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

object Gestures {
    @JvmStatic
    suspend fun tap(scope: PointerInputScope, onTap: (Any?) -> Any?) =
        scope.detectTapGestures(onTap = { onTap(a0.b_2(it.packedValue)) })

    @JvmStatic
    suspend fun drag(scope: PointerInputScope, gesture: x_2) {
        @Suppress("UNCHECKED_CAST")
        val onDrag = gesture.onDrag as (Any?, Any?) -> Any?
        scope.detectDragGestures(
            onDragStart = { gesture.onDragStart.invoke(a0.b_2(it.packedValue)) },
            onDragEnd = { gesture.onDragEnd.invoke() },
            onDragCancel = { gesture.onDragCancel.invoke() },
            onDrag = { change, amount -> onDrag(change, a0.b_2(amount.packedValue)) }
        )
    }
}
