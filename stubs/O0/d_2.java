// Stands for androidx.compose.ui.unit.DensityImpl (minified): Density(density, fontScale).
package O0;

/**
 * Unlike Compose's DensityImpl, no value equality here.
 */
public final class d_2 implements c_2 {
    private final float density;
    private final float fontScale;

    public d_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
