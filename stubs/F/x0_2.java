// Stands for an R8-merged no-argument lambda class (minified), by kind. Kind 5: runs a cache-draw node's
// build block on its cache scope (the block is an R8 lambda class taking the scope).
package F;

public final class x0_2 implements G2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public x0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        if (kind == 5) {
            Object block = ((app.painter.PainterNode) first).alignment;
            return ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(second);
        }
        throw new IllegalStateException("F.x0_2 kind " + kind);
    }
}
