// Stands for an R8-merged class of one-argument lambdas (minified), picked by kind. Kind 12: the
// mascot's clearAndSetSemantics block, which sets nothing (the figure is decorative).
package P2;

public final class j_2 implements G2.c_2 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object receiver) {
        switch (kind) {
            case 12:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("P2.j_2 kind " + kind);
        }
    }
}
