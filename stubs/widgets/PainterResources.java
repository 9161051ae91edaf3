// Stands for androidx.compose.ui.res.PainterResources_androidKt (readable name): painterResource.
package widgets;

public final class PainterResources {
    private PainterResources() {
    }

    public static painter.ImagePainter painterResource(int id, androidx.compose.runtime.Composer composer) {
        // Passes 0 as the changed flags, which the library function takes from its caller.
        return new painter.ImagePainter(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0));
    }
}
