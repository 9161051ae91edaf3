/*
 * Drag-start callback that maps the pointer offset to a square. It stores the (square, offset)
 * pair in hoverTarget only while isDragging is true and the predicate held in legalMoveCheck
 * accepts the square; in every other case it stores null.
 */
package app.animation2;

import I.Z_2;

import app.chess.Square;

public final class SquareTapHandler implements G2.c_2 {
    public final float squareSize;
    public final boolean isFlipped;
    public final Z_2 isDragging;
    public final Z_2 legalMoveCheck;
    public final Z_2 hoverTarget;

    public SquareTapHandler(float squareSize, boolean isFlipped, Z_2 isDragging, Z_2 legalMoveCheck, Z_2 hoverTarget) {
        this.squareSize = squareSize;
        this.isFlipped = isFlipped;
        this.isDragging = isDragging;
        this.legalMoveCheck = legalMoveCheck;
        this.hoverTarget = hoverTarget;
    }

    @Override
    public final Object f(Object obj) {
        a0.b_2 offset = (a0.b_2) obj;
        long position = offset.a;
        Square square = BoardGrid.squareAtOffset(this.squareSize, position, this.isFlipped);
        // Short-circuit order means the predicate runs only for an on-board square while dragging
        // is enabled; a point off the board gives null.
        t2.j_2 target = ((Boolean) isDragging.getValue()).booleanValue() && square != null && ((Boolean) ((G2.c_2) legalMoveCheck.getValue()).f(square)).booleanValue() ? new t2.j_2(square, offset) : null;
        hoverTarget.setValue(target);
        return t2.z_2.a;
    }
}
