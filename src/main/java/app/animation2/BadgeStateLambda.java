/*
 * Restart block for ChessUtils.drawChessBoard. It holds every board argument captured at the first
 * call and, when invoked with a composer, draws the board again with those same values. The
 * constructor's parameter order matches drawChessBoard's argument order one for one, from the
 * board state through onSelect, so a parameter added to one needs the same position in the other.
 */
package app.animation2;

import app.chess.Board2;
import app.chess.Move;
import app.chess.Square;
import app.chess2.ChessUtils;
import core.UnitValue;
import kotlin.Pair;
import functions.BiCallback;
import functions.Callback;
import runtime.ComposeHelpers;
import runtime.Composer;
import ui.Modifier;

import java.util.List;
import java.util.Set;

public final class BadgeStateLambda implements BiCallback {
    public final Board2 $state;
    public final boolean $enabled;
    public final Pair $pair;
    public final Modifier $modifier;
    public final Square $selectedSquare;
    public final Set $tags;
    public final Move $highlight;
    public final Square $targetSquare;
    public final List $items;
    public final MoveAnim $shape;
    public final Assembly $groupInfo;
    public final Square $markedSquare;
    public final long $elevation;
    public final boolean $checked;
    public final boolean $animated;
    public final BiCallback $content;
    public final Callback $onClick;
    public final Callback $onLongClick;
    public final BiCallback $onSelect;

    public BadgeStateLambda(Board2 state, boolean enabled, Pair pair, Modifier modifier, Square selectedSquare, Set tags,
            Move highlight, Square targetSquare, List items, MoveAnim shape, Assembly groupInfo, Square markedSquare,
            long elevation, boolean checked, boolean animated, BiCallback content, Callback onClick, Callback onLongClick,
            BiCallback onSelect, int changed) {
        this.$state = state;
        this.$enabled = enabled;
        this.$pair = pair;
        this.$modifier = modifier;
        this.$selectedSquare = selectedSquare;
        this.$tags = tags;
        this.$highlight = highlight;
        this.$targetSquare = targetSquare;
        this.$items = items;
        this.$shape = shape;
        this.$groupInfo = groupInfo;
        this.$markedSquare = markedSquare;
        this.$elevation = elevation;
        this.$checked = checked;
        this.$animated = animated;
        this.$content = content;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag word is ComposeHelpers.updateChangedFlags applied to the constant 1, and the
        // composer is passed after all captured values.
        int iX = ComposeHelpers.updateChangedFlags(1);
        Board2 state = this.$state;
        Callback onLongClick = this.$onLongClick;
        BiCallback onSelect = this.$onSelect;
        // The second argument must be an Integer, or the cast before this call throws. Squares,
        // the move, the set and the list are forwarded exactly as captured, so nulls reach
        // drawChessBoard unchecked.
        ChessUtils.drawChessBoard(state, $enabled, $pair, $modifier, $selectedSquare, $tags, $highlight, $targetSquare, $items, $shape,
                $groupInfo, this.$markedSquare, $elevation, $checked, $animated, $content, $onClick, onLongClick, onSelect, composer, iX);
        return UnitValue.INSTANCE;
    }
}
