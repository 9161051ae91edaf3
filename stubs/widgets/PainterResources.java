// Stands for androidx.compose.ui.res.PainterResources_androidKt (readable name): painterResource as a g0.b_2.
package widgets;

public final class PainterResources {
    private PainterResources() {
    }

    public static g0.b_2 painterResource(int id, androidx.compose.runtime.Composer composer) {
        return resources.ResourceBrushes.brushResource(id, composer);
    }
}
