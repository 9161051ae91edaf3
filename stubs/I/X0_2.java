// Stands for androidx.compose.runtime.ProvidableCompositionLocal (minified). I.o_2.k(local) reads it
// through read(), so a local whose value the recovered code casts to a minified wrapper (F.V1_2.a,
// the typography) can hand that wrapper out.
package I;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class X0_2 extends runtime.Shape {
    public X0_2(ProvidableCompositionLocal<?> real) {
        super(real);
    }

    /** The value as the recovered code sees it; the real value unless a subclass wraps it. */
    public Object read(Object value) {
        return value;
    }
}
