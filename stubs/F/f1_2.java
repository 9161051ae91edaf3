// Stands for material3's ShapesKt (minified): a = LocalShapes, read as an F.e1.
package F;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;

public final class f1_2 {
    public static final I.X0_2 a = new I.X0_2(ShapesKt.getLocalShapes()) {
        @Override
        public Object read(Object value) {
            return new e1((Shapes) value);
        }
    };

    private f1_2() {
    }
}
