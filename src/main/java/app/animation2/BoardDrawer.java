/*
 * Builds one frame of a chess board by passing colours, packed positions and paths to d0.d_2 calls
 * on the target handed to f. Inputs are captured once in final fields, and the changing values are
 * read inside f from the n.c_2 holders through d() and from the I.Z_2 holders through getValue().
 * f makes its calls in a fixed sequence: background, the 64 squares with an optional staggered
 * entrance and ripple tint, hint, last-square and check markers, file and rank labels, pieces with
 * optional timed pop-in or focus wobble, a light sweep, moving premove pieces, checked-square
 * markers, arrows, the dragged piece, and a star burst. Points and sizes travel as longs holding
 * two float bit patterns, x in the high 32 bits and y in the low 32.
 */
package app.animation2;

import app.chess.Board2;
import app.chess.Move;
import app.chess.Piece;
import app.chess.Square;
import app.chess2.ChessUtils;
import app.theme.AppColors;
import app.theme.ColorPalette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Immutable bundle of everything one frame needs. Square positions come from two BoardGrid calls:
 * packedDragOffset, which also takes the focus square, transitionScale and font, and
 * offsetForSquare, which takes only the flip flag, the size and the index. Markers placed with
 * offsetForSquare therefore ignore whatever displacement packedDragOffset adds.
 */
public final class BoardDrawer implements G2.c_2 {

    /**
     * Its d entry gives the colour f uses for squares whose file plus rank is odd, and its e entry
     * gives the colour for even squares and the plain background. Both are read as b0.q and
     * unwrapped through a.
     */
    public final t2.j_2 colors;
    /**
     * When non-null and animating is false, f switches on timed entrance frames; its key is
     * matched against selectionState and its full flag picks the longer delays and the square
     * entrance.
     */
    public final Assembly selected;
    /**
     * True keeps animationProgress at its Float.MAX_VALUE sentinel, which turns off every timed
     * entrance path even when selected is set.
     */
    public final boolean animating;
    /**
     * Timeline value read only when selected's key matches selectionState; it is compared against
     * delays such as 380, 210 and 350.
     */
    public final n.c_2 progress;
    /**
     * Read as transitionScale, passed to every packedDragOffset and rippleAlpha call, and used for
     * the focus-piece wobble over the range 0 to 260.
     */
    public final n.c_2 scale;
    public final ColorPalette palette;
    /**
     * Side length of the whole board: it is the width and height of the background and sweep calls
     * and the span the light sweep crosses.
     */
    public final float lineWidth;
    /**
     * Side length of one square; almost every offset, radius and width in f is a fraction of it.
     */
    public final float squareSize;
    /**
     * Its from and to squares each get the hintMoveColor call.
     */
    public final Move hints;
    public final Square hintSquare;
    public final Square lastSquare;
    public final D0.H_2 textStyle;
    public final boolean flipped;
    /**
     * Supplies the pairs whose pieces glide from their first square to their second while
     * animationTime is below 1.
     */
    public final MoveAnim premoves;
    /**
     * Kept as Object and cast back to Map at each image lookup, keyed by ChessUtils.getPieceCode.
     */
    public final Object pieceMap;
    /**
     * Maps a Square to its Integer position in the entrance order; its size is the piece count
     * that spreads the stagger.
     */
    public final Map counts;
    /**
     * Interpolation factor for the premove glide; at 1 or above premoves are ignored entirely.
     */
    public final n.c_2 animationTime;
    /**
     * Squares given a palette.checkedColor marker, larger when a piece stands there and smaller
     * when the square is empty.
     */
    public final Set checkedSquares;
    public final List arrows;
    /**
     * Progress of the star burst around bonusSquare; the burst appears only while it is below 1.
     */
    public final n.c_2 fadeAmount;
    public final Square bonusSquare;
    /**
     * Holds a Long compared with selected.key to decide whether progress or zero drives the
     * entrance.
     */
    public final I.Z_2 selectionState;
    /**
     * Holds the focus Square, passed to every packedDragOffset and rippleAlpha call and used to
     * pick the piece that wobbles.
     */
    public final I.Z_2 pieceState;
    /**
     * Passed only to BoardGrid's packedDragOffset and rippleAlpha.
     */
    public final I.e0_2 font;
    /**
     * Holds the Board2 whose pieces, check status and king square f reads, fetching getValue()
     * again at each use.
     */
    public final I.Z_2 boardState;
    /**
     * Holds a t2.j_2 or null: d is the Square a drag started on and e an a0.b_2 whose a is the
     * packed pointer position.
     */
    public final I.Z_2 moveState;

    /**
     * Stores every argument unchanged; no checks are made, so null holders fail only when f reads
     * them.
     */
    public BoardDrawer(t2.j_2 colors, Assembly selected, boolean animating, n.c_2 progress,
                       n.c_2 scale, ColorPalette palette, float lineWidth,
                       float squareSize, Move hints, Square hintSquare,
                       Square lastSquare, D0.H_2 textStyle, boolean flipped,
                       MoveAnim premoves, Map pieceMap, Map counts,
                       n.c_2 animationTime, Set checkedSquares, List arrows,
                       n.c_2 fadeAmount, Square bonusSquare, I.Z_2 selectionState,
                       I.Z_2 pieceState, I.e0_2 font, I.Z_2 boardState,
                       I.Z_2 moveState) {
        this.colors = colors;
        this.selected = selected;
        this.animating = animating;
        this.progress = progress;
        this.scale = scale;
        this.palette = palette;
        this.lineWidth = lineWidth;
        this.squareSize = squareSize;
        this.hints = hints;
        this.hintSquare = hintSquare;
        this.lastSquare = lastSquare;
        this.textStyle = textStyle;
        this.flipped = flipped;
        this.premoves = premoves;
        this.pieceMap = pieceMap;
        this.counts = counts;
        this.animationTime = animationTime;
        this.checkedSquares = checkedSquares;
        this.arrows = arrows;
        this.fadeAmount = fadeAmount;
        this.bonusSquare = bonusSquare;
        this.selectionState = selectionState;
        this.pieceState = pieceState;
        this.font = font;
        this.boardState = boardState;
        this.moveState = moveState;
    }

    /**
     * Called with the frame target; the casts assume it is a d0.d_2. Each stage reads state
     * afresh, so boardState and moveState are sampled several times within one call. The result is
     * the t2.z_2.a constant on every path that finishes.
     */
    @Override
    public final Object f(Object target) {
        d0.d_2 canvas = (d0.d_2) target;
        long darkColor = ((b0.q) colors.d).a;
        long lightColor = ((b0.q) colors.e).a;
        Assembly animated = selected;
        // Float.MAX_VALUE marks no entrance; every later test uses < Float.MAX_VALUE to ask
        // whether one is running.
        float animationProgress = Float.MAX_VALUE;
        // With a selection and no animating flag, a matching key takes progress and any other key
        // pins the timeline at 0. At 0 the first piece has appearance 0, so its t1 is 0, its alpha
        // is 0 and it is skipped; every later piece has negative appearance and is hidden.
        if (animated != null && !animating) {
            Long selectedId = (Long) selectionState.getValue();
            if (selectedId != null && animated.key == selectedId.longValue()) {
                animationProgress = ((Number) progress.d()).floatValue();
            } else {
                animationProgress = 0.0f;
            }
        }

        // Square entrance runs only for a full selection with a real progress value; a partial
        // selection animates pieces but leaves the squares static.
        boolean animatingBoard = animated != null && animated.full;
        if (!animatingBoard || !(animationProgress < Float.MAX_VALUE)) {
            animatingBoard = false;
        } else {
            animatingBoard = true;
        }

        float transitionScale = ((Number) scale.d()).floatValue();
        Square focus = (Square) pieceState.getValue();
        // During the square entrance the base layer takes palette.animatingSquareColor, so squares
        // that have not yet appeared show that colour instead of the light one.
        long background = animatingBoard ? palette.animatingSquareColor : lightColor;

        // 0L packs the origin (0, 0) because 0.0f has all-zero bits; the size is lineWidth in both
        // halves.
        d0.d_2.B(
                canvas,
                background,
                0L,
                (((long) Float.floatToRawIntBits(lineWidth)) << 32) | (Float.floatToRawIntBits(lineWidth) & 0xFFFFFFFFL),
                0.0f,
                null,
                120
        );

        for (Square square : Square.squares) {
            int index = square.index;
            long position = BoardGrid.packedDragOffset(
                    flipped,
                    squareSize,
                    focus,
                    transitionScale,
                    font,
                    index
            );

            // Low three bits give the file and the rest the rank. Index 0 gives file 0 and rank 0,
            // an even sum that takes lightColor; index 1 gives an odd sum that takes darkColor.
            int file = index & 7;
            int rank = index >> 3;
            long squareColor = ((file + rank) % 2 == 0) ? lightColor : darkColor;
            if (animatingBoard) {
                n.s_2 spring = SpacingCalculator.spring;
                // gridX comes from the drag-adjusted position, while gridY uses offsetForSquare,
                // so only the column follows the focus displacement.
                int gridX = (int) (Float.intBitsToFloat((int) (position >> 32)) / squareSize);
                int gridY = (int) (Float.intBitsToFloat(
                        (int) (BoardGrid.offsetForSquare(flipped, squareSize, index) & 0xFFFFFFFFL)) / squareSize);

                // Delay is 45 per unit of summed distance from the centre (3.5, 3.5), truncated to
                // int, followed by a 320-unit ramp. A corner at (0, 0) has distance 7 and delay
                // 315, so at progress 475 it sits at (475 − 315) / 320 = 0.5. A centre square at
                // (3, 3) has distance 1 and delay 45.
                float distanceFromCenterX = Math.abs(gridX - 3.5f);
                float distanceFromCenterY = Math.abs(gridY - 3.5f);

                float animProgress = ChessUtils.coerceInFloat(
                        (animationProgress - (int) ((distanceFromCenterY + distanceFromCenterX) * 45)) / 320,
                        0.0f,
                        1.0f
                );

                float springValue = spring.a(animProgress);

                // A square whose spring value is not yet positive makes no call this frame,
                // leaving the background colour in its place.
                if (springValue <= 0.0f) {
                    continue;
                }

                long pivot = a0.b_2.g(position, (((long) Float.floatToRawIntBits(squareSize / 2)) << 32) | (Float.floatToRawIntBits(squareSize / 2) & 0xFFFFFFFFL));
                // Angle is (1 − min(spring, 1)) × 16 with its sign flipped on odd files. A spring
                // value of 0.25 gives 12 on file 0 and −12 on file 1; from 1 upward the angle is
                // 0.
                float shakeAngle = (1.0f - (springValue > 1.0f ? 1.0f : springValue)) * 16f * (file % 2 == 0 ? 1f : -1f);

                // Square entrance: rotate, then scale, both around the square centre
                S1.s_2 drawContext = canvas.a0();
                // The size from h() is handed back in the finally blocks, so a throwing draw call
                // still restores the context before the next square; the inner context is restored
                // before the outer one.
                long previousSize = drawContext.h();
                drawContext.g().e();
                try {
                    ((F.I_2) drawContext.d).v(shakeAngle, pivot);
                    S1.s_2 innerContext = canvas.a0();
                    long innerSize = innerContext.h();
                    innerContext.g().e();
                    try {
                        ((F.I_2) innerContext.d).w(springValue, springValue, pivot);

                        d0.d_2.B(
                                canvas,
                                squareColor,
                                position,
                                (((long) Float.floatToRawIntBits(squareSize)) << 32) | (Float.floatToRawIntBits(squareSize) & 0xFFFFFFFFL),
                                0.0f,
                                null,
                                120
                        );
                    } finally {
                        innerContext.g().a();
                        innerContext.w(innerSize);
                    }
                } finally {
                    C.e_2.u(drawContext, previousSize);
                }
            } else {
                // Without the entrance the square is issued directly at its packedDragOffset
                // position.
                d0.d_2.B(
                        canvas,
                        squareColor,
                        position,
                        (((long) Float.floatToRawIntBits(squareSize)) << 32) | (Float.floatToRawIntBits(squareSize) & 0xFFFFFFFFL),
                        0.0f,
                        null,
                        120
                );
            }

            // Ripple strength is |rippleAlpha| divided by 10% of squareSize, clamped to 1. With
            // squareSize 100 and rippleAlpha −5, the strength is 0.5, so b0.q.b receives 0.275.
            // Values of 0.08 or below, under 0.8 units at that size, make no call.
            float rippleAlpha = Math.abs(
                    BoardGrid.rippleAlpha(focus, transitionScale, squareSize, font, index)
            );
            float shadowStrength = rippleAlpha / (squareSize * 0.1f);

            if (shadowStrength > 0.08f) {
                long rippleColor = AppColors.whiteColor;
                float alpha = shadowStrength > 1.0f ? 1.0f : shadowStrength;

                d0.d_2.B(
                        canvas,
                        b0.q.b(alpha * 0.55f, rippleColor),
                        position,
                        (((long) Float.floatToRawIntBits(squareSize)) << 32) | (Float.floatToRawIntBits(squareSize) & 0xFFFFFFFFL),
                        0.0f,
                        new d0.g(
                                squareSize * 0.05f,
                                0.0f,
                                0,
                                0,
                                null,
                                30
                        ),
                        104
                );
            }
        }

        if (hints != null) {
            // The from and to squares go through the same call; a move whose from equals to hits
            // one square twice.
            for (Square square : (List<Square>) u2.k_2.o(new Square[]{
                    new Square(hints.from),
                    new Square(hints.to)
            })) {
                long position = BoardGrid.packedDragOffset(
                        flipped,
                        squareSize,
                        focus,
                        transitionScale,
                        font,
                        square.index
                );

                d0.d_2.B(
                        canvas,
                        palette.hintMoveColor,
                        position,
                        (((long) Float.floatToRawIntBits(squareSize)) << 32) | (Float.floatToRawIntBits(squareSize) & 0xFFFFFFFFL),
                        0.0f,
                        null,
                        120
                );
            }
        }

        if (hintSquare != null) {
            Square square = hintSquare;
            long position = BoardGrid.packedDragOffset(
                    flipped,
                    squareSize,
                    focus,
                    transitionScale,
                    font,
                    square.index
            );

            d0.d_2.B(
                    canvas,
                    palette.hintSquareColor,
                    position,
                    (((long) Float.floatToRawIntBits(squareSize)) << 32) | (Float.floatToRawIntBits(squareSize) & 0xFFFFFFFFL),
                    0.0f,
                    null,
                    120
            );
        }

        // Uses offsetForSquare, so the marker stays put while the square under it shifts by the
        // drag offset. Its radius is 48% of squareSize and its d0.g is built from 8%.
        if (lastSquare != null) {
            long position = BoardGrid.offsetForSquare(flipped, squareSize, lastSquare.index);
            long center = a0.b_2.g(
                    position,
                    (((long) Float.floatToRawIntBits(squareSize / 2)) << 32)
                            | (Float.floatToRawIntBits(squareSize / 2) & 0xFFFFFFFFL)
            );

            d0.d_2.Q(
                    canvas,
                    palette.lastSquareColor,
                    squareSize * 0.48f,
                    center,
                    new d0.g(
                            squareSize * 0.08f,
                            0.0f,
                            0,
                            0,
                            null,
                            30
                    ),
                    104
            );
        }

        // The check marker centres on the side-to-move's king square with radius half a square and
        // b0.q.b(0.45) of errorColor.
        if (((Board2) boardState.getValue()).isInCheck()) {
            long position = BoardGrid.offsetForSquare(flipped, squareSize,
                    ((Board2) boardState.getValue()).board.kingSquare(((Board2) boardState.getValue()).sideToMove));
            long center = a0.b_2.g(
                    position,
                    (((long) Float.floatToRawIntBits(squareSize / 2)) << 32)
                            | (Float.floatToRawIntBits(squareSize / 2) & 0xFFFFFFFFL)
            );

            d0.d_2.Q(
                    canvas,
                    b0.q.b(0.45f, AppColors.errorColor),
                    squareSize * 0.5f,
                    center,
                    null,
                    120
            );
        }

        // The first argument to J1.H_2.I is squareSize / 5.5 divided by canvas.b(); with
        // squareSize 110 that is 20 before the division.
        D0.J_2 coordinateStyle = new D0.J_2(
                J1.H_2.I(
                        (squareSize / 5.5f) / canvas.b(),
                        4294967296L
                ),
                G0.u_2.j,
                null,
                0L,
                16777209
        );

        // One pass places one file letter and one rank number. When flipped is false, i = 0 gives
        // fileIndex 7, so letter 'h' (7 + 97) goes in the leftmost column; lightSquareIndexFile is
        // 14, which is even, so that label takes darkColor.
        for (int i = 0; i < 8; i++) {
            int fileIndex = flipped ? i : 7 - i;
            int lightSquareIndexFile = (flipped ? 0 : 7) + fileIndex;

            long fileTextColor = lightSquareIndexFile % 2 == 0 ? darkColor : lightColor;
            // 97 is 'a', so fileIndex 0 to 7 maps to 'a' to 'h'.
            char fileLetter = (char) (fileIndex + 97);
            D0.J_2 fileStyle = D0.J_2.a(
                    coordinateStyle,
                    fileTextColor,
                    0L,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    16777214
            );

            D0.F_2 fileLayout = D0.H_2.a(
                    textStyle,
                    String.valueOf(fileLetter),
                    fileStyle
            );

            // The letter's right side sits 6% of a square inside column i's right edge, using the
            // upper half of fileLayout.c as an int, and its y is the board bottom minus the lower
            // half.
            float xOffset = ((squareSize * (i + 1)) - (int) (fileLayout.c >> 32) - (squareSize * 0.06f));
            float yOffset = ((squareSize * 8) - (int) (fileLayout.c & 0xFFFFFFFFL));

            J1.H_2.t(
                    canvas,
                    fileLayout,
                    ((((long) Float.floatToRawIntBits(xOffset)) << 32)
                            | (Float.floatToRawIntBits(yOffset) & 0xFFFFFFFFL))
            );

            // When flipped is false, i = 0 labels the top row "1"; when flipped is true it labels
            // it "8".
            int rankIndex = flipped ? 7 - i : i;
            int lightSquareIndexRank = (flipped ? 0 : 7) + rankIndex;

            long rankTextColor = lightSquareIndexRank % 2 == 0 ? darkColor : lightColor;

            D0.J_2 rankStyle = D0.J_2.a(
                    coordinateStyle,
                    rankTextColor,
                    0L,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    16777214
            );

            D0.F_2 rankLayout = D0.H_2.a(
                    textStyle,
                    String.valueOf(rankIndex + 1),
                    rankStyle
            );

            // Rank numbers sit 6% of a square from the left edge and 2% below the top of row i.
            float rankX = squareSize * 0.06f;
            float rankY = ((i * squareSize) + (squareSize * 0.02f));

            J1.H_2.t(
                    canvas,
                    rankLayout,
                    ((((long) Float.floatToRawIntBits(rankX)) << 32)
                            | (Float.floatToRawIntBits(rankY) & 0xFFFFFFFFL))
            );
        }

        // Premove pairs count only while animationTime is below 1; otherwise u2.t_2.d is iterated
        // for the hidden set and the glide loop.
        List premovePairs = null;
        if (premoves != null) {
            List pairs = premoves.pairs;
            if (((Number) animationTime.d()).floatValue() < 1.0f) {
                premovePairs = pairs;
            }
        }

        if (premovePairs == null) {
            premovePairs = u2.t_2.d;
        }

        // Target squares of moving premoves are drawn separately below
        ArrayList hiddenList = new ArrayList<>(u2.n_2.x(premovePairs, 10));
        // Collects each pair's e square, read as a Square, so the static piece loop can skip it.
        Iterator pairIterator = premovePairs.iterator();
        while (pairIterator.hasNext()) {
            int hiddenIndex = ((Square) ((t2.j_2) pairIterator.next()).e).index;
            hiddenList.add(new Square(hiddenIndex));
        }
        Set hiddenSquares = u2.l_2.Y(hiddenList);

        // The drag origin is skipped in the static loop because the dragged piece is issued last,
        // at the pointer.
        Square draggedFrom = null;
        t2.j_2 dragState = (t2.j_2) moveState.getValue();
        if (dragState != null) {
            draggedFrom = (Square) dragState.d;
        }

        ListIterator boardIterator = ((Board2) boardState.getValue()).board.entries().listIterator(0);

        while (boardIterator.hasNext()) {
            t2.j_2 entry = (t2.j_2) boardIterator.next();
            int squareIndex = ((Square) entry.d).index;
            Piece piece = (Piece) entry.e;

            // Lookups build a fresh Square, so matching depends on Square equality over its index.
            if (hiddenSquares.contains(new Square(squareIndex))) {
                continue;
            }

            if (Square.indexEquals(squareIndex, draggedFrom)) {
                continue;
            }

            g0.b_2 pieceImage = (g0.b_2) u2.y_2.u(
                    ChessUtils.getPieceCode(piece),
                    (Map) pieceMap
            );

            // The pivot adds (squareSize / 2, squareSize) to the square's offset: horizontally
            // centred, one full square down.
            long squareCenter = a0.b_2.g(
                    BoardGrid.packedDragOffset(
                            flipped,
                            squareSize,
                            focus,
                            transitionScale,
                            font,
                            squareIndex
                    ),
                    (((long) Float.floatToRawIntBits(squareSize / 2)) << 32)
                            | (Float.floatToRawIntBits(squareSize) & 0xFFFFFFFFL)
            );

            if (animationProgress < Float.MAX_VALUE && animated != null) {
                // Squares missing from counts take order 0 and start with the first piece.
                Integer sequenceIndexBox = (Integer) counts.get(new Square(squareIndex));
                int sequenceIndex = sequenceIndexBox != null ? sequenceIndexBox : 0;

                n.s_2 spring = SpacingCalculator.spring;
                // Delay = base + order × step. For a full selection with 16 pieces, the step is
                // min(40, 360 / 15 = 24) = 24, so order 5 starts at 380 + 120 = 500. For a partial
                // one with 4 pieces, the step is min(40, 230 / 3 = 76) = 40, so order 2 starts at
                // 80. Counts of 0 or 1 take 40 and avoid dividing by zero.
                int baseDelay = animated.full ? 380 : 0;

                int pieceCount = counts.size();
                int internalDelay = pieceCount <= 1
                        ? 40
                        : Math.min(40, (animated.full ? 360 : 230) / (pieceCount - 1));

                int totalDelay = baseDelay + (sequenceIndex * internalDelay);
                float appearance = animationProgress - totalDelay;

                PieceFrame frame;
                // Phases by appearance: below 0 hidden, 0–210 a falling phase, 210–350 a landing
                // phase, from 350 PieceFrame.SHOWN. At appearance 105, t1 is 0.5: the first value
                // is 0.75 × 1.1 = 0.825 for a full selection, then 0.96 and 1.04, and the fourth
                // is min(0.5 / 0.3, 1) = 1.
                if (appearance < 0.0f) {
                    frame = PieceFrame.HIDDEN;
                } else if (appearance < 210.0f) {
                    float t1 = appearance / 210;
                    float alpha = t1 / 0.3f;
                    frame = new PieceFrame(
                            (1.0f - t1 * t1) * (animated.full ? 1.1f : 0.55f),
                            1.0f - (t1 * 0.08f),
                            1.0f + (t1 * 0.08f),
                            alpha > 1.0f ? 1.0f : alpha,
                            0.0f
                    );
                } else if (appearance < 350.0f) {
                    // Landing squash decays with (1 − t2)². At appearance 210 the values are 1.16
                    // and 0.84; at 280, t2 is 0.5 and they are 1.04 and 0.96, with the last value
                    // 0.5.
                    float t2 = (appearance - 210) / 140;
                    frame = new PieceFrame(
                            0.0f,
                            0.16f * (1.0f - t2) * (1.0f - t2) + 1.0f,
                            1.0f - 0.16f * (1.0f - t2) * (1.0f - t2),
                            1.0f,
                            t2
                    );
                } else {
                    frame = PieceFrame.SHOWN;
                }

                // A zero alpha skips the call, which is what hides the first frame of each piece.
                if (frame.alpha > 0.0f) {
                    float scaleX = frame.scaleX;
                    float scaleY = frame.scaleY;

                    // Piece pop-in: scale around the bottom centre of the square
                    S1.s_2 drawContext = canvas.a0();
                    long previousSize = drawContext.h();
                    drawContext.g().e();
                    try {
                        ((F.I_2) drawContext.d).w(scaleX, scaleY, squareCenter);

                        long finalPosition = BoardGrid.packedDragOffset(
                                flipped,
                                squareSize,
                                focus,
                                transitionScale,
                                font,
                                squareIndex
                        );

                        // The vertical shift is squareSize × frame.lift; with squareSize 100 and
                        // lift 0.825 it is 82.5, passed with 0 horizontal through a0.b_2.f.
                        float shadowOffsetY = squareSize * frame.lift;

                        ChessUtils.drawShadowWithOffset(
                                canvas,
                                pieceImage,
                                a0.b_2.f(
                                        finalPosition,
                                        (((long) Float.floatToRawIntBits(0.0f)) << 32)
                                                | (Float.floatToRawIntBits(shadowOffsetY) & 0xFFFFFFFFL)
                                ),
                                squareSize,
                                frame.alpha
                        );
                    } finally {
                        C.e_2.u(drawContext, previousSize);
                    }
                }

                float dust = frame.dust;
                // Dust appears only strictly inside (0, 1), so the landing's first frame and the
                // shown state add nothing; inverted fades it out as dust grows.
                if (dust > 0.0f && dust < 1.0f) {
                    float inverted = 1.0f - dust;
                    float shadowSize = squareSize * 0.12f;

                    long shadowPosition = a0.b_2.f(
                            squareCenter,
                            (((long) Float.floatToRawIntBits(0.0f)) << 32)
                                    | (Float.floatToRawIntBits(shadowSize) & 0xFFFFFFFFL)
                    );

                    long glowColor = b0.q.b(0.7f * inverted, AppColors.whiteColor);

                    // The horizontal offset (0.22 + 0.25 × dust) × squareSize is exactly half the
                    // width (0.44 + 0.5 × dust) × squareSize passed below.
                    long glowFrom = a0.b_2.f(
                            shadowPosition,
                            (((long) Float.floatToRawIntBits((0.22f + dust * 0.25f) * squareSize)) << 32)
                                    | (Float.floatToRawIntBits(squareSize * 0.06f) & 0xFFFFFFFFL)
                    );

                    d0.g glowShadow = new d0.g(
                            1.0f + squareSize * 0.04f * inverted,
                            0.0f,
                            0,
                            0,
                            null,
                            30
                    );

                    d0.d_2.U(
                            canvas,
                            glowColor,
                            glowFrom,
                            (((long) Float.floatToRawIntBits((0.44f + dust * 0.5f) * squareSize)) << 32)
                                    | (Float.floatToRawIntBits(shadowSize) & 0xFFFFFFFFL),
                            glowShadow,
                            104
                    );

                    // Three particles for delta −1, 0 and 1; the middle one rises twice as far.
                    // With dust 0.5 and squareSize 100, the sides sit at x ±35, y −5 and the
                    // centre at x 0, y −10.
                    for (int delta = -1; delta < 2; delta++) {
                        long particleColor = b0.q.b(0.8f * inverted, AppColors.whiteColor);
                        float particleSize = squareSize * 0.035f;
                        float widthScale = (2 - Math.abs(delta));
                        float xOffset = (0.2f * dust + 0.25f) * (delta * squareSize);
                        float yOffset = -squareSize * 0.1f * dust * widthScale;

                        d0.d_2.Q(
                                canvas,
                                particleColor,
                                particleSize,
                                a0.b_2.g(
                                        shadowPosition,
                                        (((long) Float.floatToRawIntBits(xOffset)) << 32)
                                                | (Float.floatToRawIntBits(yOffset) & 0xFFFFFFFFL)
                                ),
                                null,
                                120
                        );
                    }
                }
            } else {
                // The focused piece takes the scaled path for any transitionScale below 260,
                // including zero and negative values, where the offset stays 0 and both scales are
                // 1.
                if (Square.indexEquals(squareIndex, focus) && transitionScale < 260.0f) {
                    n.s_2 spring = SpacingCalculator.spring;
                    float springOffset = 0.0f;

                    // Damped wobble of the focused piece
                    if (!(transitionScale <= 0.0f) && !(transitionScale >= 260.0f)) {
                        // Offset is 0.16 × e^(−3.6n) × cos(2πn). At n = 0.5 that is 0.16 × 0.165 ×
                        // −1 ≈ −0.026, giving scaleX ≈ 0.987 and scaleY ≈ 1.026.
                        float normalized = (transitionScale / 260);
                        float damping = 0.16f * (float) Math.exp(-3.6f * normalized);
                        springOffset = damping * (float) Math.cos(normalized * 6.2831855f);
                    }

                    // Horizontal change is half the vertical one with the opposite sign.
                    float scaleX = 1.0f + (springOffset / 2.0f);
                    float scaleY = 1.0f - springOffset;

                    S1.s_2 drawContext = canvas.a0();
                    long previousSize = drawContext.h();
                    drawContext.g().e();
                    try {
                        ((F.I_2) drawContext.d).w(scaleX, scaleY, squareCenter);

                        ChessUtils.drawWithShadow(
                                canvas,
                                pieceImage,
                                BoardGrid.packedDragOffset(
                                        flipped,
                                        squareSize,
                                        focus,
                                        transitionScale,
                                        font,
                                        squareIndex
                                ),
                                squareSize
                        );
                    } finally {
                        C.e_2.u(drawContext, previousSize);
                    }
                } else {
                    ChessUtils.drawWithShadow(
                            canvas,
                            pieceImage,
                            BoardGrid.packedDragOffset(
                                    flipped,
                                    squareSize,
                                    focus,
                                    transitionScale,
                                    font,
                                    squareIndex
                            ),
                            squareSize
                    );
                }
            }
        }

        // The sweep starts 340 units before computeSpacing(pieceCount, true) and its value reaches
        // 1 at that spacing; the value is clamped to [0, 1].
        if (animated != null && animated.full && animationProgress < Float.MAX_VALUE) {
            n.s_2 spring = SpacingCalculator.spring;

            int pieceCount = counts.size();

            float animationValue = ChessUtils.coerceInFloat(
                    (animationProgress - (SpacingCalculator.computeSpacing(pieceCount, true) - 340)) / 340,
                    0.0f,
                    1.0f
            );

            // Light sweep across the board after the set-up animation
            if (!(animationValue <= 0.0f)) {
                b0.q[] gradientColors = new b0.q[3];
                // Peak brightness follows sin(π × value): 0 at both ends and 1 halfway.
                float waveOffset = (float) Math.sin(animationValue * 3.1415927f);
                float sweepWidth = lineWidth * 0.3f;
                // Centre runs from −sweepWidth to lineWidth + sweepWidth. With lineWidth 800,
                // sweepWidth is 240, so it goes from −240 to 1040 and is (480 + 800) × 0.5 − 240 =
                // 400 halfway.
                float currentSweep = (2 * sweepWidth + lineWidth) * animationValue + -sweepWidth;

                gradientColors[0] = new b0.q(AppColors.plainBackground);
                gradientColors[1] = new b0.q(b0.q.b(0.38f * waveOffset, AppColors.whiteColor));
                gradientColors[2] = new b0.q(AppColors.plainBackground);

                List gradientStops = u2.k_2.o(gradientColors);

                // Start is (centre − w, 0) and end is (centre + w, lineWidth), so the gradient
                // runs diagonally across the board.
                long gradientStart = (((long) Float.floatToRawIntBits(currentSweep - sweepWidth)) << 32)
                        | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
                long gradientEnd = (((long) Float.floatToRawIntBits(currentSweep + sweepWidth)) << 32)
                        | (Float.floatToRawIntBits(lineWidth) & 0xFFFFFFFFL);

                d0.d_2.V(
                        canvas,
                        new b0.z_2(gradientStops, gradientStart, gradientEnd),
                        0L,
                        (((long) Float.floatToRawIntBits(lineWidth)) << 32) | (Float.floatToRawIntBits(lineWidth) & 0xFFFFFFFFL),
                        0.0f,
                        null,
                        122
                );
            }
        }

        for (t2.j_2 pair : (List<t2.j_2>) premovePairs) {
            int fromIndex = ((Square) pair.d).index;
            int toIndex = ((Square) pair.e).index;
            // The piece is read at the pair's second square; a null there drops that pair for this
            // frame.
            Piece piece = ((Board2) boardState.getValue()).board.pieces[toIndex];

            if (piece == null) {
                continue;
            }

            // Both ends use offsetForSquare, so gliding pieces ignore the focus displacement.
            long fromPosition = BoardGrid.offsetForSquare(flipped, squareSize, fromIndex);
            long toPosition = BoardGrid.offsetForSquare(flipped, squareSize, toIndex);

            float progressValue = ((Number) animationTime.d()).floatValue();
            long movingPosition = a0.b_2.g(
                    fromPosition,
                    a0.b_2.h(progressValue, a0.b_2.f(toPosition, fromPosition))
            );

            g0.b_2 pieceImage = (g0.b_2) u2.y_2.u(
                    ChessUtils.getPieceCode(piece),
                    (Map) pieceMap
            );

            ChessUtils.drawWithShadow(
                    canvas,
                    pieceImage,
                    movingPosition,
                    squareSize
            );
        }

        for (Square square : (Set<Square>) checkedSquares) {
            int index = square.index;
            long position = BoardGrid.offsetForSquare(flipped, squareSize, index);

            long center = a0.b_2.g(
                    position,
                    (((long) Float.floatToRawIntBits(squareSize / 2)) << 32)
                            | (Float.floatToRawIntBits(squareSize / 2) & 0xFFFFFFFFL)
            );

            // An occupied square gets radius 46% with a d0.g built from 7% and code 104; an empty
            // one gets radius 15% with null and code 120.
            if (((Board2) boardState.getValue()).board.pieces[index] != null) {
                d0.d_2.Q(
                        canvas,
                        palette.checkedColor,
                        squareSize * 0.46f,
                        center,
                        new d0.g(
                                squareSize * 0.07f,
                                0.0f,
                                0,
                                0,
                                null,
                                30
                        ),
                        104
                );
            } else {
                d0.d_2.Q(
                        canvas,
                        palette.checkedColor,
                        squareSize * 0.15f,
                        center,
                        null,
                        120
                );
            }
        }

        for (Arrow arrow : (List<Arrow>) arrows) {
            long fromPosition = BoardGrid.offsetForSquare(flipped, squareSize, arrow.from);
            long toPosition = BoardGrid.offsetForSquare(flipped, squareSize, arrow.to);

            long arrowColor = arrow.strong
                    ? palette.strongArrowColor
                    : palette.weakArrowColor;

            long fromCenter = a0.b_2.g(
                    fromPosition,
                    (((long) Float.floatToRawIntBits(squareSize / 2)) << 32)
                            | (Float.floatToRawIntBits(squareSize / 2) & 0xFFFFFFFFL)
            );

            long toCenter = a0.b_2.g(
                    toPosition,
                    (((long) Float.floatToRawIntBits(squareSize / 2)) << 32)
                            | (Float.floatToRawIntBits(squareSize / 2) & 0xFFFFFFFFL)
            );

            // atan2 takes the y difference from the low halves and the x difference from the high
            // halves. From (50, 50) to (50, 250) the angle is π/2.
            float angle = (float) Math.atan2(
                    Float.intBitsToFloat((int) (toCenter & 0xFFFFFFFFL))
                            - Float.intBitsToFloat((int) (fromCenter & 0xFFFFFFFFL)),
                    Float.intBitsToFloat((int) (toCenter >> 32))
                            - Float.intBitsToFloat((int) (fromCenter >> 32))
            );

            float headLength = squareSize * 0.38f;

            // The shift is 0.6 × headLength along the angle, so the shaft end sits 0.228 ×
            // squareSize from toCenter.
            float headShiftX = ((float) Math.cos(angle) * headLength * 0.6f);
            float headShiftY = ((float) Math.sin(angle) * headLength * 0.6f);

            // The shaft stops short of the tip so it does not poke through the head
            long headTip = a0.b_2.f(
                    toCenter,
                    (((long) Float.floatToRawIntBits(headShiftX)) << 32)
                            | (Float.floatToRawIntBits(headShiftY) & 0xFFFFFFFFL)
            );

            long headColor = b0.q.b(0.85f, arrowColor);

            d0.d_2.l(
                    canvas,
                    headColor,
                    fromCenter,
                    headTip,
                    squareSize * 0.16f,
                    480
            );

            // The head has three points: toCenter, and two points headLength back along directions
            // rotated ±0.5 radian, about 28.6°, from the arrow angle.
            b0.h_2 arrowHead = b0.k_2.a();

            arrowHead.h(
                    Float.intBitsToFloat((int) (toCenter >> 32)),
                    Float.intBitsToFloat((int) (toCenter & 0xFFFFFFFFL))
            );

            arrowHead.g(
                    Float.intBitsToFloat((int) (toCenter >> 32))
                            - ((float) Math.cos(angle - 0.5f) * headLength),
                    Float.intBitsToFloat((int) (toCenter & 0xFFFFFFFFL))
                            - ((float) Math.sin(angle - 0.5f) * headLength)
            );

            arrowHead.g(
                    Float.intBitsToFloat((int) (toCenter >> 32))
                            - ((float) Math.cos(angle + 0.5f) * headLength),
                    Float.intBitsToFloat((int) (toCenter & 0xFFFFFFFFL))
                            - ((float) Math.sin(angle + 0.5f) * headLength)
            );

            arrowHead.d();

            d0.d_2.s(
                    canvas,
                    arrowHead,
                    headColor,
                    null,
                    60
            );
        }

        // moveState is read again here rather than reusing dragState, and the piece is looked up
        // at the drag's start square; a null there skips both the drop marker and the piece.
        t2.j_2 dragged = (t2.j_2) moveState.getValue();
        if (dragged != null) {
            int dragFromIndex = ((Square) dragged.d).index;
            long dragPosition = ((a0.b_2) dragged.e).a;

            Piece draggedPiece = ((Board2) boardState.getValue()).board.pieces[dragFromIndex];

            if (draggedPiece != null) {
                // When squareAtOffset returns null, no drop-square call is made.
                Square dropSquare = BoardGrid.squareAtOffset(
                        squareSize,
                        dragPosition,
                        flipped
                );

                if (dropSquare != null) {
                    d0.d_2.B(
                            canvas,
                            palette.hintSquareColor,
                            BoardGrid.offsetForSquare(flipped, squareSize, dropSquare.index),
                            (((long) Float.floatToRawIntBits(squareSize)) << 32)
                                    | (Float.floatToRawIntBits(squareSize) & 0xFFFFFFFFL),
                            0.0f,
                            null,
                            120
                    );
                }

                g0.b_2 draggedImage = (g0.b_2) u2.y_2.u(
                        ChessUtils.getPieceCode(draggedPiece),
                        (Map) pieceMap
                );

                // 0.6 × squareSize is half the enlarged 1.2 × squareSize passed below, with 0.9 ×
                // squareSize used vertically.
                long draggedPosition = a0.b_2.f(
                        dragPosition,
                        (((long) Float.floatToRawIntBits(0.6f * squareSize)) << 32)
                                | (Float.floatToRawIntBits(0.9f * squareSize) & 0xFFFFFFFFL)
                );

                ChessUtils.drawWithShadow(
                        canvas,
                        draggedImage,
                        draggedPosition,
                        squareSize * 1.2f
                );
            }
        }

        // The burst runs only while fadeAmount is below 1 and a bonus square is set.
        if (((Number) fadeAmount.d()).floatValue() < 1.0f && bonusSquare != null) {
            Square bonusSq = bonusSquare;

            long center = a0.b_2.g(
                    BoardGrid.offsetForSquare(flipped, squareSize, bonusSq.index),
                    (((long) Float.floatToRawIntBits(squareSize / 2)) << 32)
                            | (Float.floatToRawIntBits(squareSize / 2) & 0xFFFFFFFFL)
            );

            float fade = ((Number) fadeAmount.d()).floatValue();

            b0.q[] stopColors = new b0.q[4];
            stopColors[0] = new b0.q(AppColors.hintColor);
            stopColors[1] = new b0.q(AppColors.whiteColor);
            stopColors[2] = new b0.q(AppColors.sunColor);
            stopColors[3] = new b0.q(AppColors.skyColor);

            List colorStops = u2.k_2.o(stopColors);

            // Burst of stars flying out of the square
            for (int step = 0; step < 8; step++) {
                // Eight stars are spaced 2π / 8 (45°) apart and all turn by 0.6 × fade radian. At
                // fade 0.5 each sits 0.725 × squareSize out with radius 0.06 × squareSize and
                // alpha 0.75.
                double rotation = fade * 0.6 + step * 2 * Math.PI / 8;

                float distance = ((0.75f * fade + 0.35f) * squareSize);

                long direction = a0.b_2.g(
                        center,
                        (((long) Float.floatToRawIntBits((float) (Math.cos(rotation) * distance))) << 32)
                                | (Float.floatToRawIntBits((float) (Math.sin(rotation) * distance)) & 0xFFFFFFFFL)
                );

                float starRadius = (1.0f - fade) * (squareSize * 0.12f);
                float alpha = 1.0f - fade * fade;
                // Four colours cycle by step % 4, so steps 0 and 4 share a colour.
                long color = ((b0.q) colorStops.get(step % colorStops.size())).a;

                long faded = b0.q.b(alpha, color);
                b0.h_2 starPath = b0.k_2.a();
                int layers = 10;

                // Ten points at π / 5 (36°) steps starting from −π/2 alternate between the full
                // radius and 45% of it, giving five outer tips.
                for (int layer = 0; layer < layers; layer++) {
                    float radius = (layer % 2 == 0)
                            ? starRadius
                            : (starRadius * 0.45f);

                    double spokeAngle =
                            ((double) layer * Math.PI) / 5d
                                    - Math.PI / 2d;

                    float x = Float.intBitsToFloat((int) (direction >> 32))
                            + (float) (Math.cos(spokeAngle) * radius);

                    float y = Float.intBitsToFloat((int) (direction & 0xFFFFFFFFL))
                            + (float) (Math.sin(spokeAngle) * radius);

                    if (layer == 0) {
                        starPath.h(x, y);
                    } else {
                        starPath.g(x, y);
                    }
                }

                starPath.d();

                d0.d_2.s(
                        canvas,
                        starPath,
                        faded,
                        null,
                        60
                );
            }
        }

        return t2.z_2.a;
    }
}
