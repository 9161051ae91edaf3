/*
 * Builds the board's drag gesture. SquareTapHandler records the picked square and offset into
 * pendingMove, DropSquareAction resolves the drop through moveCallback, and StateSetter and
 * StateCallback also act on pendingMove. All of them go into one p.x_2 configuration that v0.c
 * runs on the pointer scope. Each invocation creates fresh callback objects and a fresh H2.u_2.
 */
package app.animation2;

import I.Z_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import gestures.StateCallback;
import app.navigation.StateSetter;
import p.v0;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final float squareSize;
    public final boolean isFlipped;
    public final Z_2 dragState;
    public final Z_2 hoverState;
    public final Z_2 pendingMove;
    /**
     * Through SquareTapHandler, dragState is read as a Boolean and hoverState as a predicate on
     * squares; moveCallback holds the two-square move function.
     */
    public final Z_2 moveCallback;

    public PointerGestureHandler(float squareSize, boolean isFlipped, Z_2 dragState, Z_2 hoverState, Z_2 pendingMove, Z_2 moveCallback) {
        this.squareSize = squareSize;
        this.isFlipped = isFlipped;
        this.dragState = dragState;
        this.hoverState = hoverState;
        this.pendingMove = pendingMove;
        this.moveCallback = moveCallback;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        Z_2 dragState = this.dragState;
        Z_2 hoverState = this.hoverState;
        float squareSize = this.squareSize;
        boolean isFlipped = this.isFlipped;
        Z_2 pendingMove = this.pendingMove;
        SquareTapHandler squareTapHandler = new SquareTapHandler(squareSize, isFlipped, dragState, hoverState, pendingMove);
        Z_2 moveCallback = this.moveCallback;
        DropSquareAction dropSquareAction = new DropSquareAction(pendingMove, squareSize, isFlipped, moveCallback);
        StateSetter stateSetter = new StateSetter(pendingMove, 2);
        StateCallback stateCallback = new StateCallback(4, pendingMove);
        float touchSlop = p.y_2.a;
        // The tap handler and the drop action are wrapped in the m.c_2 and A0.m_2 adapters before
        // they go into the p.x_2 configuration.
        m.c_2 onDragStart = new m.c_2(3, squareTapHandler);
        A0.m_2 onDragEnd = new A0.m_2(27, dropSquareAction);
        p.w_2 orientation = p.w_2.e;
        H2.u_2 ref = new H2.u_2();
        Object result = v0.c(scope, new p.x_2(orientation, ref, null, onDragStart, stateCallback, stateSetter, onDragEnd, null), continuation);
        Object suspended = y2.a_2.COROUTINE_SUSPENDED;
        kotlin.Unit unit = t2.z_2.a;
        // Any result other than the suspension marker becomes Unit, so callers see either
        // suspension or completion.
        if (result != suspended) {
            result = unit;
        }
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }
}
