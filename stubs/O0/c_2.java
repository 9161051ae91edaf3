// Stands for androidx.compose.ui.unit.Density (minified): N(dp) is Dp.toPx, b density, o fontScale. A real Density read through
// u0.g0_2.h comes as an O0.c_2.Of.
package O0;

import androidx.compose.ui.unit.Density;

public interface c_2 extends Density {
    default float N(float dp) {
        return dp * getDensity();
    }

    /** density under its minified name; an implementer gives either this or getDensity(). */
    default float b() {
        return getDensity();
    }

    /** fontScale under its minified name; an implementer gives either this or getFontScale(). */
    default float o() {
        return getFontScale();
    }

    @Override
    default float getDensity() {
        return b();
    }

    @Override
    default float getFontScale() {
        return o();
    }

    final class Of implements c_2 {
        public final Density real;

        public Of(Density real) {
            this.real = real;
        }

        @Override
        public float getDensity() {
            return real.getDensity();
        }

        @Override
        public float getFontScale() {
            return real.getFontScale();
        }
    }
}
