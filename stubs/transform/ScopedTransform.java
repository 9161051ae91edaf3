// Stands for the DrawTransform a DrawContext hands out (readable name): context is the DrawContext it belongs to.
package transform;

public final class ScopedTransform {
    public final app.support2.CanvasContext context;

    public ScopedTransform(app.support2.CanvasContext context) {
        this.context = context;
    }
}
