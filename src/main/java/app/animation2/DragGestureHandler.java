/*
 * Pointer-input handler that runs j1_2.c on the scope with a BadgeVisibilityDraw callback built
 * from its two states, the square size and the flip flag. BoardGrid supplies selectedSquare as
 * hoverSquare and dragState as dragOffset.
 */
package app.animation2;

import I.Z_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import p.j1_2;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final Z_2 hoverSquare;
    public final float squareSize;
    public final boolean isFlipped;
    public final Z_2 dragOffset;

    public DragGestureHandler(Z_2 hoverSquare, float squareSize, boolean isFlipped, Z_2 dragOffset) {
        this.hoverSquare = hoverSquare;
        this.squareSize = squareSize;
        this.isFlipped = isFlipped;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        Z_2 hoverSquare = this.hoverSquare;
        Z_2 dragOffset = this.dragOffset;
        float squareSize = this.squareSize;
        boolean isFlipped = this.isFlipped;
        Object result = j1_2.c(scope, null, new BadgeVisibilityDraw(hoverSquare, squareSize, isFlipped, dragOffset), continuation, 7);
        // Returns the suspension marker while the gesture loop is paused, and Unit once it
        // finishes.
        return result == y2.a_2.COROUTINE_SUSPENDED ? result : t2.z_2.a;
    }
}
