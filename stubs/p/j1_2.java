// Stands for androidx.compose.foundation.gestures.TapGestureDetectorKt (minified): c is detectTapGestures
// with only onTap given (defaults 7).
package p;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class j1_2 {
    private j1_2() {
    }

    public static Object c(PointerInputScope scope, Object onDoubleTap, Function1 onTap, Continuation continuation, int defaults) {
        return Gestures.tap(scope, onTap, continuation);
    }
}
