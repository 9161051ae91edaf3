package gestures;

import I.Z_2;

/**
 * The board's drag callback (kind 4): moves the dragged piece's offset, kept with its square in
 * the pending pair, by each drag step. Without a pending pair the drag is ignored.
 */
public final class StateCallback implements G2.e_2 {
    public final int kind;
    public final Z_2 pendingMove;

    public StateCallback(int kind, Z_2 pendingMove) {
        this.kind = kind;
        this.pendingMove = pendingMove;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        t2.j_2 pending = (t2.j_2) pendingMove.getValue();
        if (pending != null) {
            long offset = ((a0.b_2) pending.e).a;
            pendingMove.setValue(new t2.j_2(pending.d, new a0.b_2(a0.b_2.g(offset, ((a0.b_2) dragAmount).a))));
        }
        ((androidx.compose.ui.input.pointer.PointerInputChange) change).consume();
        return kotlin.Unit.INSTANCE;
    }
}
