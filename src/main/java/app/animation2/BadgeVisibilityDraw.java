/*
 * Handles a pointer position: while the active state is true, it maps the offset to a board square
 * and hands that square to the remembered callback.
 */
package app.animation2;

import app.chess.Square;
import core.UnitValue;
import functions.Callback;
import geometry.PointerOffset;
import runtime.RememberedState;

public final class BadgeVisibilityDraw implements Callback {
    public final RememberedState $active;
    public final float $intrinsicSize;
    public final boolean $enabled;
    public final RememberedState $onVisible;

    public BadgeVisibilityDraw(RememberedState active, float intrinsicSize, boolean enabled, RememberedState onVisible) {
        this.$active = active;
        this.$intrinsicSize = intrinsicSize;
        this.$enabled = enabled;
        this.$onVisible = onVisible;
    }

    @Override
    public final Object invoke(Object o) {
        PointerOffset offset = (PointerOffset) o;
        if ((Boolean) $active.getValue()) {
            long packed = offset.packed;
            // BoardGrid.squareAtOffset receives the board size, the packed offset and the enabled
            // flag. A null result means no square, and then no callback runs.
            Square squareAtOffset = BoardGrid.squareAtOffset($intrinsicSize, packed, $enabled);
            if (squareAtOffset != null) {
                ((Callback) $onVisible.getValue()).invoke(squareAtOffset);
            }
        }
        return UnitValue.INSTANCE;
    }
}
