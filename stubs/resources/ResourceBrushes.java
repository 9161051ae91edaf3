// Stands for androidx.compose.ui.res.PainterResources_androidKt (readable name): brushResource = painterResource.
package resources;

public final class ResourceBrushes {
    private ResourceBrushes() {
    }

    public static g0.b_2 brushResource(int id, androidx.compose.runtime.Composer composer) {
        return new g0.b_2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0));
    }
}
