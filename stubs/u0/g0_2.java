// Stands for androidx.compose.ui.platform.CompositionLocalsKt (minified): h is LocalDensity, read as an O0.c_2.
package u0;

public final class g0_2 {
    public static final runtime.Shape h = new runtime.Shape(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()) {
        @Override
        public Object convert(Object value) {
            return value instanceof O0.c_2 ? value : new O0.c_2.Of((androidx.compose.ui.unit.Density) value);
        }
    };

    private g0_2() {
    }
}
