// Stands for an R8-merged one-argument lambda class (minified), by kind. Kind 3: a drag start handler
// (the real detector passes an Offset; the project handler gets it boxed as a0.b_2).
package m;

public final class c_2 implements G2.c_2 {
    public final int kind;
    public final G2.c_2 handler;

    public c_2(int kind, G2.c_2 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object f(Object p1) {
        if (kind == 3) {
            return handler.f(p1 instanceof androidx.compose.ui.geometry.Offset
                    ? new a0.b_2(((androidx.compose.ui.geometry.Offset) p1).getPackedValue()) : p1);
        }
        throw new IllegalStateException("m.c_2 kind " + kind);
    }
}
