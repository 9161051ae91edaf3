// Stands for androidx.compose.ui.graphics.drawscope.DrawScope (readable name): holds the real scope; getSize()
// is the packed size, getDrawContext() its DrawContext; the statics are the draw calls with their defaults mask
// (see d0.d_2).
package drawing;

public final class DrawScope {
    public final androidx.compose.ui.graphics.drawscope.DrawScope real;

    public DrawScope(androidx.compose.ui.graphics.drawscope.DrawScope real) {
        this.real = real;
    }

    public long getSize() {
        return d0.d_2.wrap(real).c();
    }

    public app.support2.CanvasContext getDrawContext() {
        return new app.support2.CanvasContext(d0.d_2.wrap(real).a0());
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius) */
    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, int defaults) {
        d0.d_2.k(scope.real, color, topLeft, size, cornerRadius, defaults);
    }

    /** drawRect(color, topLeft, size, alpha, style) */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, d0.g style, int defaults) {
        d0.d_2.B(scope.real, color, topLeft, size, alpha, style, defaults);
    }
}
