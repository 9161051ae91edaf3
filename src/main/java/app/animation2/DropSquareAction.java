/*
 * Drop callback. It reads the pending (square, offset) pair, hit-tests the offset, and for an
 * on-board target calls the stored move function with the start and target squares. It then clears
 * the pending value.
 */
package app.animation2;

import I.Z_2;

import app.chess.Square;

public final class DropSquareAction implements G2.a_2 {
    public final Z_2 pendingMove;
    public final float squareSize;
    public final boolean isFlipped;
    public final Z_2 onMoveCallback;

    public DropSquareAction(Z_2 pendingMove, float squareSize, boolean isFlipped, Z_2 onMoveCallback) {
        this.pendingMove = pendingMove;
        this.squareSize = squareSize;
        this.isFlipped = isFlipped;
        this.onMoveCallback = onMoveCallback;
    }

    @Override
    public final Object a() {
        Z_2 pendingMove = this.pendingMove;
        t2.j_2 pending = (t2.j_2) pendingMove.getValue();
        if (pending != null) {
            // pending.d holds the start Square and pending.e the pointer offset, as
            // SquareTapHandler stores them in the same state.
            int fromIndex = ((Square) pending.d).index;
            long offset = ((a0.b_2) pending.e).a;
            Square target = BoardGrid.squareAtOffset(this.squareSize, offset, this.isFlipped);
            if (target != null) {
                ((G2.e_2) this.onMoveCallback.getValue()).invoke(new Square(fromIndex), new Square(target.index));
            }
        }
        // Cleared even when no target was found, so a drop off the board discards the pending
        // move.
        pendingMove.setValue(null);
        return t2.z_2.a;
    }
}
