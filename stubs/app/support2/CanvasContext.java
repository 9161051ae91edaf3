// Stands for androidx.compose.ui.graphics.drawscope.DrawContext (readable name): getSize(), getCanvas() (save,
// clipRect), and the transform field (a transform.ScopedTransform back to this context).
package app.support2;

public final class CanvasContext {
    public final S1.s_2 real;
    public final transform.ScopedTransform transform;

    public CanvasContext(S1.s_2 real) {
        this.real = real;
        this.transform = new transform.ScopedTransform(this);
    }

    public long getSize() {
        return real.h();
    }

    public Canvas getCanvas() {
        return new Canvas(real.real.getCanvas());
    }

    /** The canvas under the names the recovered code calls: save, restore, clipRect(l, t, r, b, op). */
    public static final class Canvas {
        public final androidx.compose.ui.graphics.Canvas real;

        Canvas(androidx.compose.ui.graphics.Canvas real) {
            this.real = real;
        }

        public void save() {
            real.save();
        }

        public void restore() {
            real.restore();
        }

        public void clipRect(float left, float top, float right, float bottom, int clipOp) {
            CanvasClips.clip(real, left, top, right, bottom, clipOp);
        }
    }
}
