// Stands for an R8-merged class of one-argument lambdas (minified), picked by kind. Kind 12: the
// mascot's clearAndSetSemantics block, which sets nothing (the figure is decorative). Kind 7: the bottom
// tabs' navOptions block (on an s1.v_2): pop up to "play" saving its state, launch single top, restore
// state.
package P2;

public final class j_2 implements G2.c_2 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object receiver) {
        switch (kind) {
            case 7: {
                s1.v_2 options = (s1.v_2) receiver;
                options.e = "play";
                options.f = true;
                options.b = true;
                options.c = true;
                return kotlin.Unit.INSTANCE;
            }
            case 12:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("P2.j_2 kind " + kind);
        }
    }
}
