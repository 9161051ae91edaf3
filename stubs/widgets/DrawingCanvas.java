// Stands for androidx.compose.foundation.CanvasKt (readable name): Canvas(modifier, onDraw).
package widgets;

public final class DrawingCanvas {
    private DrawingCanvas() {
    }

    public static void Canvas(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        k1.i_2.b(modifier, onDraw, composer, changed);
    }
}
