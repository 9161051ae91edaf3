// Stands for an R8-merged no-argument lambda class (minified), by kind. Kind 27: runs the given action
// (the board's drag end).
package A0;

public final class m_2 implements G2.a_2 {
    public final int kind;
    public final G2.a_2 action;

    public m_2(int kind, G2.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object a() {
        if (kind == 27) {
            return action.a();
        }
        throw new IllegalStateException("A0.m_2 kind " + kind);
    }
}
