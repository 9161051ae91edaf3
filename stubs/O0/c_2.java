// Stands for androidx.compose.ui.unit.Density (minified): N(dp) is Dp.toPx. A real Density read through
// u0.g0_2.h comes as an O0.c_2.Of.
package O0;

import androidx.compose.ui.unit.Density;

public interface c_2 extends Density {
    default float N(float dp) {
        return dp * getDensity();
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
