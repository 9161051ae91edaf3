// Stands for androidx.compose.foundation.gestures.ScrollableDefaults (minified): d = flingBehavior().
// Also DragGestureDetectorKt: c(scope, gesture, continuation) = detectDragGestures with gesture's callbacks.
// (Other members are added by their users.)
package p;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.runtime.Composer;

public final class v0 {
    private v0() {
    }

    public static FlingBehavior d(Composer composer) {
        return ScrollableDefaults.INSTANCE.flingBehavior(composer, 6);
    }

    public static Object c(androidx.compose.ui.input.pointer.PointerInputScope scope, x_2 gesture, kotlin.coroutines.Continuation continuation) {
        return Gestures.drag(scope, gesture, continuation);
    }
}
