/*
 * Composes the interactive chessboard. The invoked body measures the scope and splits it into
 * eight equal squares. It puts two pointer-input handlers on a full-size surface drawn by a
 * BoardDrawer, then overlays an 8 by 8 grid of weighted cells that carry per-square labels. The
 * static helpers hold the square-to-pixel rules shared by drawing, hit-testing and animation:
 * offsetForSquare places a square, squareAtOffset floors a point back to one, and rippleAlpha with
 * packedDragOffset add a damped vertical wave. Each handler, the drawer and each cell callback is
 * kept in a composer slot and rebuilt only when one of its listed inputs changes.
 */
package app.animation2;

import I.Z_2;
import I.e0_2;
import I.m0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.chess.Board2;
import app.chess.Move;
import app.chess.Piece;
import app.chess.Square;
import notation.FenParser;
import app.theme.ColorPalette;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u0.g0_2;

public final class BoardGrid implements G2.f_2 {
    public final boolean isFlipped;
    public final Z_2 selectedSquare;
    public final Z_2 dragState;
    public final Z_2 hoverState;
    public final Z_2 pendingMoveState;
    public final t2.j_2 dragInfo;
    public final Assembly assembly;
    public final boolean animationsEnabled;
    public final n.c_2 boardLens;
    public final n.c_2 pieceLens;
    public final ColorPalette palette;
    public final Move lastMove;
    public final Square fromSquare;
    public final Square toSquare;
    /**
     * Holds a Board2 value. The cell loop reads its pieces array to build each label, and the same
     * state object is also handed to BoardDrawer.
     */
    public final Z_2 hintState;
    public final D0.H_2 style;
    public final MoveAnim moveAnim;
    public final n.c_2 dragLens;
    public final Object pieceMap;
    public final Map counts;
    public final Set checkedSquares;
    public final List arrows;
    public final n.c_2 arrowLens;
    public final Square bonusSquare;
    /**
     * selectionState reaches both PointerGestureHandler and BoardDrawer, but neither slot lists it
     * among its keys, so a new state object here alone keeps the old handler and drawer. The same
     * holds for pieceState, fadeState and scale, which only the drawer receives.
     */
    public final Z_2 selectionState;
    public final Z_2 pieceState;
    public final Z_2 fadeState;
    public final e0_2 scale;
    /**
     * Called once per cell with the Square and the Piece at that index, and must return the cell's
     * label String.
     */
    public final G2.e_2 labeler;

    public BoardGrid(boolean isFlipped, Z_2 selectedSquare, Z_2 dragState, Z_2 hoverState, Z_2 pendingMoveState, t2.j_2 dragInfo, Assembly assembly, boolean animationsEnabled, n.c_2 boardLens, n.c_2 pieceLens, ColorPalette palette, Move lastMove, Square fromSquare, Square toSquare, Z_2 hintState, D0.H_2 style, MoveAnim moveAnim, n.c_2 dragLens, Map pieceMap, Map counts, Set checkedSquares, List arrows, n.c_2 arrowLens, Square bonusSquare, Z_2 selectionState, Z_2 pieceState, Z_2 fadeState, e0_2 scale, G2.e_2 labeler) {
        this.isFlipped = isFlipped;
        this.selectedSquare = selectedSquare;
        this.dragState = dragState;
        this.hoverState = hoverState;
        this.pendingMoveState = pendingMoveState;
        this.dragInfo = dragInfo;
        this.assembly = assembly;
        this.animationsEnabled = animationsEnabled;
        this.boardLens = boardLens;
        this.pieceLens = pieceLens;
        this.palette = palette;
        this.lastMove = lastMove;
        this.fromSquare = fromSquare;
        this.toSquare = toSquare;
        this.hintState = hintState;
        this.style = style;
        this.moveAnim = moveAnim;
        this.dragLens = dragLens;
        this.pieceMap = pieceMap;
        this.counts = counts;
        this.checkedSquares = checkedSquares;
        this.arrows = arrows;
        this.arrowLens = arrowLens;
        this.bonusSquare = bonusSquare;
        this.selectionState = selectionState;
        this.pieceState = pieceState;
        this.fadeState = fadeState;
        this.scale = scale;
        this.labeler = labeler;
    }

    /**
     * Packs the ripple as x 0 and y rippleAlpha, in the same high/low layout as offsetForSquare,
     * and sums the two through a0.b_2.g. Example: index 0 unflipped, size 100 and ripple -0.95
     * give (700, -0.95).
     */
    public static final long packedDragOffset(boolean isFlipped, float squareSize, Square rippleOrigin, float elapsed, e0_2 scale, int index) {
        long offsetForSquare = offsetForSquare(isFlipped, squareSize, index);
        float rippleAlpha = rippleAlpha(rippleOrigin, elapsed, squareSize, scale, index);
        // Square position shifted vertically by the ripple amount
        return a0.b_2.g(offsetForSquare, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(rippleAlpha) & 4294967295L);
    }

    // Damped wave spreading outward from the origin square, limited to a distance of four squares
    public static final float rippleAlpha(Square square, float elapsed, float squareSize, e0_2 scale, int index) {
        float amount = 0.0f;
        // Returns 0 for a null origin or for an elapsed of Float.MAX_VALUE or more.
        if (square != null && !(elapsed >= Float.MAX_VALUE)) {
            ArrayList squares = Square.squares;
            int origin = square.index;
            // Distance is Euclidean in squares, built from the file (index & 7) and the rank
            // (index >> 3), so a diagonal neighbour is about 1.41 away.
            float distance = (float) Math.hypot((float) ((index & 7) - (origin & 7)), (float) ((index >> 3) - (origin >> 3)));
            n.s_2 motion = SpacingCalculator.spring;
            if (!(distance > 4.0f)) {
                // Each square starts 55 time units per square of distance after the origin and
                // moves for 220 units; outside that window amount stays 0. Example: distance 1 and
                // elapsed 165 give progress 0.5, so amount is 0.574 × 0.1 × 0.165 × sin(1.5π),
                // about -0.0095, which is -0.95 for squareSize 100 and scale 1.
                float progress = (elapsed - 55 * distance) / 220;
                if (!(progress <= 0.0f) && !(progress >= 1.0f)) {
                    // Amplitude shrinks by a factor e every 1.8 squares and also with time through
                    // exp(-3.6p). Since 9.424778 is 3π, the sine runs one and a half cycles across
                    // the window.
                    amount = (float) Math.exp(-distance / 1.8f) * 0.1f * (float) Math.exp(-3.6f * progress)
                            * (float) Math.sin(progress * 9.424778f);
                }
            }
            // scale.h() multiplies the result, so a zero scale flattens every ripple.
            return scale.h() * amount * squareSize;
        }
        return 0.0f;
    }

    /**
     * Returns the square's top-left corner with x in the high 32 bits and y in the low 32.
     * Unflipped, files run right to left and ranks top to bottom, so index 0 at size 100 gives
     * (700, 0); flipped, the same index gives (0, 700).
     */
    public static final long offsetForSquare(boolean isFlipped, float squareSize, int index) {
        float x;
        float y;
        if (isFlipped) {
            ArrayList squares = Square.squares;
            x = (index & 7) * squareSize;
            y = (7 - (index >> 3)) * squareSize;
        } else {
            ArrayList squares = Square.squares;
            x = (7 - (index & 7)) * squareSize;
            y = (index >> 3) * squareSize;
        }
        return ((((long) Float.floatToRawIntBits(x)) & 4294967295L) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Unpacks x from the high 32 bits and y from the low 32. Off-board points return null;
     * otherwise the column and row go through the same flip rule the cell loop uses.
     */
    public static final Square squareAtOffset(float squareSize, long offset, boolean isFlipped) {
        // Flooring keeps an offset left of or above the board (e.g. -50 with size 100) at a
        // negative column or row.
        int column = (int) Math.floor(Float.intBitsToFloat((int) (offset >> 32)) / squareSize);
        int row = (int) Math.floor(Float.intBitsToFloat((int) (offset & 4294967295L)) / squareSize);
        // A point exactly at the board's edge, such as 800 with size 100, floors to 8 and is
        // rejected.
        if (column < 0 || column >= 8 || row < 0 || row >= 8) {
            return null;
        }
        ArrayList squares = Square.squares;
        if (isFlipped) {
            return new Square(FenParser.squareIndex(column, 7 - row));
        }
        return new Square(FenParser.squareIndex(7 - column, row));
    }

    /**
     * Invoked by the composer as a content lambda with the layout scope, the composer and a
     * changed-flags int. It always returns Unit.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        t.r_2 scope = (t.r_2) obj;
        I.o_2 composer = (I.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // Skips the whole body when the scope's change bits show no change and the composer allows
        // skipping. The slots then keep the handlers, drawer and cells from the previous pass.
        if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            // Board size is the scope's b() value converted through the composition local read at
            // g0_2.h. Each square is one eighth of it, so a board of 800 gives squares of 100.
            float boardSize = ((O0.c_2) composer.k(g0_2.h)).N(scope.b());
            float squareSize = boardSize / 8.0f;
            U.j_2 modifier = U.j_2.a;
            U.m_2 fillModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
            boolean flipped = this.isFlipped;
            Boolean dragKey = flipped;
            composer.S(-1224400529);
            Z_2 selectedSquare = this.selectedSquare;
            // The drag handler is rebuilt only when selectedSquare, squareSize, the flip flag or
            // dragState changes, or on first composition, when the slot still holds the empty
            // marker.
            boolean dragChanged = composer.g(selectedSquare) | composer.d(squareSize) | composer.h(flipped);
            Z_2 dragState = this.dragState;
            boolean dragInvalid = dragChanged | composer.g(dragState);
            Object dragHandlerSlot = composer.H();
            Object empty = I.k_2.a;
            if (dragInvalid || dragHandlerSlot == empty) {
                // selectedSquare becomes the handler's hoverSquare and dragState becomes its
                // dragOffset.
                dragHandlerSlot = new DragGestureHandler(selectedSquare, squareSize, flipped, dragState);
                composer.c0(dragHandlerSlot);
            }
            PointerInputEventHandler dragHandler = (PointerInputEventHandler) dragHandlerSlot;
            composer.p(false);
            n0.e_2 pointerInputSentinel = n0.q.a;
            // The pointer-input element is keyed on the flip flag only.
            U.m_2 dragModifier = fillModifier.c(new SuspendPointerInputElement(dragKey, null, null, dragHandler));
            Boolean gestureKey = flipped;
            composer.S(-1224400529);
            boolean gestureChanged = composer.d(squareSize) | composer.h(flipped) | composer.g(selectedSquare);
            Z_2 hoverState = this.hoverState;
            boolean hoverChanged = gestureChanged | composer.g(hoverState);
            Z_2 pendingMoveState = this.pendingMoveState;
            boolean gestureInvalid = hoverChanged | composer.g(pendingMoveState);
            Object gestureHandlerSlot = composer.H();
            if (gestureInvalid || gestureHandlerSlot == empty) {
                boolean isFlipped = this.isFlipped;
                Z_2 selectionState = this.selectionState;
                // Argument order maps selectedSquare to dragState, selectionState to pendingMove
                // and pendingMoveState to moveCallback.
                PointerGestureHandler pointerGestureHandler = new PointerGestureHandler(squareSize, isFlipped, selectedSquare, hoverState, selectionState, pendingMoveState);
                composer.c0(pointerGestureHandler);
                gestureHandlerSlot = pointerGestureHandler;
            }
            PointerInputEventHandler gestureHandler = (PointerInputEventHandler) gestureHandlerSlot;
            composer.p(false);
            // Both pointer-input elements sit on the same full-size modifier chain, the drag
            // handler first.
            U.m_2 boardModifier = dragModifier.c(new SuspendPointerInputElement(gestureKey, null, null, gestureHandler));
            composer.S(-1224400529);
            boolean drawChanged = composer.g(this.dragInfo) | composer.g(this.assembly) | composer.h(this.animationsEnabled) | composer.i(this.boardLens) | composer.i(this.pieceLens) | composer.d(squareSize) | composer.h(flipped) | composer.g(this.palette)
                    | composer.d(boardSize) | composer.i(this.lastMove) | composer.g(this.fromSquare) | composer.g(this.toSquare);
            Z_2 hintState = this.hintState;
            boolean stateChanged = drawChanged | composer.g(hintState) | composer.g(this.style) | composer.g(this.moveAnim) | composer.i(this.dragLens);
            Object pieceMap = this.pieceMap;
            // A change in any listed input, including boardSize and squareSize from measuring,
            // creates a new BoardDrawer.
            boolean drawInvalid = stateChanged | composer.i(pieceMap) | composer.i(this.counts) | composer.i(this.checkedSquares) | composer.i(this.arrows) | composer.i(this.arrowLens) | composer.g(this.bonusSquare);
            Object drawerSlot = composer.H();
            if (drawInvalid || drawerSlot == empty) {
                BoardDrawer boardDrawer = new BoardDrawer(this.dragInfo, this.assembly, this.animationsEnabled, this.boardLens, this.pieceLens, this.palette, boardSize, squareSize, this.lastMove, this.fromSquare, this.toSquare, this.style, this.isFlipped, this.moveAnim, (Map) pieceMap, this.counts, this.dragLens, this.checkedSquares, this.arrows, this.arrowLens, this.bonusSquare, this.pieceState, this.fadeState, this.scale, hintState, this.selectionState);
                composer.c0(boardDrawer);
                drawerSlot = boardDrawer;
            }
            G2.c_2 drawBoard = (G2.c_2) drawerSlot;
            composer.p(false);
            // Draws the board with the remembered drawer on the modifier that carries both pointer
            // handlers.
            k1.i_2.b(boardModifier, drawBoard, composer, 0);
            // The label grid is a separate column of the same fill size, emitted after the board
            // surface.
            U.m_2 columnModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
            t.t_2 columnPolicy = t.s_2.a(t.i_2.c, U.b_2.p, composer, 0);
            int columnHash = composer.P;
            m0_2 columnLocals = composer.m();
            U.m_2 columnMaterialized = U.o_2.c(composer, columnModifier);
            t0.j_2.c.getClass();
            t0.y_2 columnFactory = t0.i_2.b;
            composer.V();
            // Emits a layout node: while inserting, a new node is created from the factory;
            // otherwise the existing node is reused. After that the policy, locals, key hash and
            // modifier are written.
            if (composer.O) {
                composer.l(columnFactory);
            } else {
                composer.f0();
            }
            I.b_2.v(t0.i_2.e, composer, columnPolicy);
            I.b_2.v(t0.i_2.d, composer, columnLocals);
            t0.h_2 setColumnHash = t0.i_2.f;
            // The composite key hash is written only on insert or when it differs from the stored
            // value.
            if (composer.O || !H2.k_2.a(composer.H(), columnHash)) {
                C.e_2.s(columnHash, composer, columnHash, setColumnHash);
            }
            I.b_2.v(t0.i_2.c, composer, columnMaterialized);
            composer.S(1315164084);
            // Eight rows of weight 1 split the height equally, and each row's eight cells split
            // its width equally, so every cell lines up with one drawn square.
            for (int row = 0; row < 8; row++) {
                if (!(1.0f > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                U.m_2 rowModifier = U.m_2.wrap(new LayoutWeightElement(1.0f, true)).c(androidx.compose.foundation.layout.c_2.a);
                t.O_2 rowPolicy = t.N_2.a(t.i_2.a, U.b_2.m, composer, 0);
                int rowHash = composer.P;
                m0_2 rowLocals = composer.m();
                U.m_2 rowMaterialized = U.o_2.c(composer, rowModifier);
                t0.j_2.c.getClass();
                t0.y_2 rowFactory = t0.i_2.b;
                composer.V();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.f0();
                }
                I.b_2.v(t0.i_2.e, composer, rowPolicy);
                I.b_2.v(t0.i_2.d, composer, rowLocals);
                t0.h_2 setRowHash = t0.i_2.f;
                if (composer.O || !H2.k_2.a(composer.H(), rowHash)) {
                    C.e_2.s(rowHash, composer, rowHash, setRowHash);
                }
                I.b_2.v(t0.i_2.c, composer, rowMaterialized);
                t.P_2 rowScope = t.P_2.a;
                composer.S(426571256);
                for (int column = 0; column < 8; column++) {
                    ArrayList squares = Square.squares;
                    int index;
                    // Uses the same flip mapping as squareAtOffset, so the cell at (row, column)
                    // names the square that a touch inside that cell resolves to.
                    if (flipped) {
                        index = FenParser.squareIndex(column, 7 - row);
                    } else {
                        index = FenParser.squareIndex(7 - column, row);
                    }
                    Square square = new Square(index);
                    // Reads the current Board2 from hintState; pieces is indexed by the same
                    // square index.
                    Piece piece = ((Board2) hintState.getValue()).board.pieces[index];
                    String label = (String) this.labeler.invoke(square, piece);
                    U.m_2 cellModifier = androidx.compose.foundation.layout.c_2.b(t.P_2.a(rowScope, modifier, 1.0f), 1.0f);
                    composer.S(-1224400529);
                    // The cell's BadgeSemanticsDraw is rebuilt only when its label, index,
                    // selectedSquare or dragState changes.
                    boolean cellInvalid = composer.g(label) | composer.g(selectedSquare) | composer.g(dragState) | composer.e(index);
                    Object cellSlot = composer.H();
                    if (cellInvalid || cellSlot == empty) {
                        cellSlot = new BadgeSemanticsDraw(label, index, selectedSquare, dragState);
                        composer.c0(cellSlot);
                    }
                    G2.c_2 semantics = (G2.c_2) cellSlot;
                    composer.p(false);
                    // The cell modifier goes through A0.l_2.a with false and the remembered
                    // callback before the box is emitted.
                    t.n_2.a(A0.l_2.a(cellModifier, false, semantics), composer, 0);
                }
                composer.p(false);
                composer.p(true);
            }
            // Closes the row-loop group, then the column node, matching the per-row closes at the
            // end of each iteration.
            composer.p(false);
            composer.p(true);
        }
        return t2.z_2.a;
    }
}
