// Stands for material3's TypographyKt (minified): a = LocalTypography, read as an F.U1_2.
package F;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class V1_2 {
    public static final I.X0_2 a = new I.X0_2(TypographyKt.getLocalTypography()) {
        @Override
        public Object read(Object value) {
            return new U1_2((Typography) value);
        }
    };

    private V1_2() {
    }
}
