// Stands for lifecycle-runtime-compose's LocalLifecycleOwnerKt (minified): a = LocalLifecycleOwner, read
// as the androidx.lifecycle.w_2 owner wrapper that the recovered code casts to.
package n1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class d_2 {
    private d_2() {
    }

    public static final I.X0_2 a = new I.X0_2(LocalLifecycleOwnerKt.getLocalLifecycleOwner()) {
        @Override
        public Object read(Object value) {
            return value instanceof androidx.lifecycle.w_2 ? value : new androidx.lifecycle.w_2((LifecycleOwner) value);
        }
    };
}
