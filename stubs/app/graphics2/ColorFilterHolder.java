// Stands for androidx.compose.ui.graphics.ColorMatrixColorFilter (minified readable name): holds the platform
// filter (and its matrix, which the recovered code stores); real() is the Compose ColorFilter.
package app.graphics2;

public final class ColorFilterHolder {
    public final android.graphics.ColorFilter platform;
    public float[] matrix;

    public ColorFilterHolder(android.graphics.ColorFilter platform) {
        this.platform = platform;
    }

    public androidx.compose.ui.graphics.ColorFilter real() {
        return androidx.compose.ui.graphics.AndroidColorFilter_androidKt.asComposeColorFilter(platform);
    }
}
