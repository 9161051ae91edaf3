/*
 * Derives one result from a Board2 snapshot on each call to a(), and keeps no cache, so every call
 * recomputes. For kind 0 it builds candidate moves piece by piece through the WorkHelpers
 * generators. It keeps those after which the mover's king is not attacked on the board returned by
 * applyMove, then appends castling moves that are checked separately. Kind 1 asks Attacks whether
 * the mover's king square is attacked. Every other kind turns the state's own legalMoves and
 * isInCheck into a GameStatus, applying the draw rules in a fixed order.
 */
package app.chess;

import notation.FenParser;

import app.support.WorkHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * Computed views of a game state, selected by kind: 0 the legal moves, 1 whether the side to move
 * is in check, any other the game status.
 */
public final class GameStateFunction implements G2.a_2 {
    /**
     * Selects the branch of a(): 0, 1, or anything else for the status. No range is enforced, so
     * any unexpected value silently yields the status.
     */
    public final int kind;
    /**
     * The snapshot that every branch reads.
     */
    public final Board2 state;

    /**
     * The arguments come in (state, kind) order, the reverse of the field declarations.
     */
    public GameStateFunction(Board2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Returns a List of Move for kind 0, a Boolean for kind 1 and a GameStatus otherwise, so
     * callers must cast according to kind.
     */
    @Override
    public final Object a() {
        Board2 current = state;
        switch (this.kind) {
            case 0:
                {
                    // Holds the candidate moves before the check filter. Castling is not added
                    // here; it is appended to legal after the filter.
                    ArrayList<Move> moves = new ArrayList<>();
                    Board board = current.board;
                    Side side = current.sideToMove;
                    List<?> pieces = board.pieces(side);
                    Piece[] squares = board.squares;
                    Square enPassant = current.enPassant;
                    int size = pieces.size();
                    for (int index = 0; index < size; index++) {
                        // Each entry holds a Square in d and a Piece in e, read here by casts.
                        t2.j_2 entry = (t2.j_2) pieces.get(index);
                        // Square indices encode file = index & 7 and rank = index >> 3, so index
                        // 12 is file 4, rank 1.
                        int from = ((Square) entry.d).index;
                        int ordinal = ((Piece) entry.e).type.ordinal();
                        // Dispatches on the PieceType ordinal: 0 runs the pawn logic below, 1
                        // knight jumps, 2 diagonal slides, 3 orthogonal slides, 4 both slide sets,
                        // 5 king steps, and any other ordinal throws. Reordering the PieceType
                        // constants would silently change which generator a piece gets.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            if (ordinal != 5) {
                                                throw new G1.c_2();
                                            }
                                            WorkHelpers.addStepMoves(current, from, Attacks.KING_STEPS, moves);
                                            continue;
                                        }
                                        WorkHelpers.addSlidingMoves(current, from, Attacks.ORTHOGONALS, moves);
                                        WorkHelpers.addSlidingMoves(current, from, Attacks.DIAGONALS, moves);
                                        continue;
                                    }
                                    WorkHelpers.addSlidingMoves(current, from, Attacks.ORTHOGONALS, moves);
                                    continue;
                                }
                                WorkHelpers.addSlidingMoves(current, from, Attacks.DIAGONALS, moves);
                                continue;
                            }
                            WorkHelpers.addStepMoves(current, from, Attacks.KNIGHT_JUMPS, moves);
                            continue;
                        }
                        // Pawn: pushes, the double push from the start rank, captures and en passant.
                        int forward = side.forward();
                        // Ranks are 0-based, so white pawns start on rank 1 and black pawns on
                        // rank 6. promotionRank is the opponent's home rank and is passed on to
                        // addPawnMoves.
                        int startRank = side == Side.WHITE ? 1 : 6;
                        int promotionRank = side.opponent().homeRank();
                        int file = from & 7;
                        int rank = from >> 3;
                        int nextRank = rank + forward;
                        Square ahead = WorkHelpers.squareAt(file, nextRank);
                        if (ahead != null) {
                            int to = ahead.index;
                            // A blocked square ahead stops both the single and the double push.
                            if (squares[to] == null) {
                                WorkHelpers.addPawnMoves(from, to, promotionRank, moves);
                                if (rank == startRank) {
                                    // The two-step square is rank + 2 * forward on the same file.
                                    // For example, if forward is +1, a pawn on index 12 reaches
                                    // rank 3, index 28.
                                    int twoAhead = FenParser.squareIndex(file, forward * 2 + rank);
                                    if (squares[twoAhead] == null) {
                                        moves.add(new Move(from, twoAhead, null));
                                    }
                                }
                            }
                        }
                        // Tries both diagonal neighbours on the next rank; a null from squareAt
                        // skips that side.
                        int[] captureSides = {-1, 1};
                        for (int k = 0; k < 2; k++) {
                            Square target = WorkHelpers.squareAt(captureSides[k] + file, nextRank);
                            if (target != null) {
                                int to = target.index;
                                Piece occupant = squares[to];
                                // An enemy piece gives a capture through addPawnMoves, as pushes
                                // do. An empty square counts only when it matches the en passant
                                // square, and that move carries no promotion piece.
                                if (occupant != null && occupant.side != side) {
                                    WorkHelpers.addPawnMoves(from, to, promotionRank, moves);
                                } else if (occupant == null && Square.matches(to, enPassant)) {
                                    moves.add(new Move(from, to, null));
                                }
                            }
                        }
                    }
                    // Each candidate is tried on the board from applyMove and kept only if the
                    // mover's king is not attacked there. The king square is re-read from after
                    // because the king itself may be the piece that moved.
                    ArrayList<Move> legal = new ArrayList<>();
                    int moveCount = moves.size();
                    for (int index = 0; index < moveCount; index++) {
                        Move move = moves.get(index);
                        Board after = WorkHelpers.applyMove(board, move, enPassant);
                        if (!Attacks.isAttacked(after, after.kingSquare(side), side.opponent())) {
                            legal.add(move);
                        }
                    }
                    // Castling: the king on its home rank with a rook still holding castling rights.
                    int king = board.kingSquare(side);
                    int homeRank = side.homeRank();
                    int kingRank = king >> 3;
                    if (kingRank == homeRank) {
                        // Each rook square still listed in this side's castling rights is a
                        // candidate. A square that no longer holds this side's rook is skipped.
                        Iterator<?> iterator = current.castling.rookSquares(side).iterator();
                        rooks: while (iterator.hasNext()) {
                            int rook = ((Square) iterator.next()).index;
                            Piece piece = squares[rook];
                            if (piece != null && piece.side == side) {
                                if (piece.type != PieceType.ROOK) {
                                    continue;
                                }
                                int rookFile = rook & 7;
                                int kingFile = king & 7;
                                // The rook's side of the king picks the targets, whatever the
                                // starting files: kingside sends the king to file 6 and the rook
                                // to file 5, queenside to files 2 and 3.
                                boolean kingside = rookFile > kingFile;
                                int kingTarget = FenParser.squareIndex(kingside ? 6 : 2, homeRank);
                                int rookTarget = FenParser.squareIndex(kingside ? 5 : 3, homeRank);
                                int kingTargetFile = kingTarget & 7;
                                // Both the king's path and the rook's path along the home rank
                                // must pass isCastlingPathClear, which is given both pieces'
                                // squares.
                                if (WorkHelpers.isCastlingPathClear(board, king, rook, kingFile, kingTargetFile, homeRank)
                                        && WorkHelpers.isCastlingPathClear(board, king, rook, rookFile, rookTarget & 7, homeRank)) {
                                    // A king that is in check cannot castle.
                                    if (!Attacks.isAttacked(board, king, side.opponent())) {
                                        // Without this guard, a king already on its target file
                                        // would make the loop below step away from kingTargetFile
                                        // and never meet it. Only squares strictly between the
                                        // start and the target are tested: file 4 to 6 tests file
                                        // 5, and file 4 to 2 tests file 3.
                                        if (kingFile != kingTargetFile) {
                                            int step = kingTargetFile > kingFile ? 1 : -1;
                                            for (int f = kingFile + step; f != kingTargetFile; f += step) {
                                                if (Attacks.isAttacked(board, FenParser.squareIndex(f, kingRank), side.opponent())) {
                                                    continue rooks;
                                                }
                                            }
                                        }
                                        // The move is encoded from the king square to the rook
                                        // square, not to the king's target. The target square is
                                        // tested only after the move is applied, because before it
                                        // the rook may stand there.
                                        Move castle = new Move(king, rook, null);
                                        Board after = WorkHelpers.applyMove(board, castle, null);
                                        if (!Attacks.isAttacked(after, kingTarget, side.opponent())) {
                                            legal.add(castle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return legal;
                }
            case 1:
                {
                    Board board = current.board;
                    Side side = current.sideToMove;
                    // True when the king of the side to move is attacked by its opponent; the
                    // value is returned boxed.
                    return Attacks.isAttacked(board, board.kingSquare(side), side.opponent());
                }
            default:
                {
                    // Having no legal moves ends the game before any draw rule is looked at:
                    // checkmate names the opponent as winner, and stalemate names no winner.
                    boolean noMoves = current.legalMoves().isEmpty();
                    Side side = current.sideToMove;
                    if (!noMoves) {
                        Board board = current.board;
                        List<?> allPieces = board.allPieces();
                        // Kings are set aside so that only the remaining material is tested.
                        ArrayList<Object> nonKings = new ArrayList<>();
                        ListIterator<?> iterator = allPieces.listIterator(0);
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            if (((Piece) ((t2.j_2) entry).e).type != PieceType.KING) {
                                nonKings.add(entry);
                            }
                        }
                        // Insufficient material: only minor pieces, and with more than one of them only
                        // bishops all on squares of one color.
                        boolean insufficient = true;
                        // Any piece type outside Board2.MINOR_PIECES rules out this draw. With
                        // nothing left besides the kings, insufficient stays true.
                        for (Object entry : nonKings) {
                            if (!Board2.MINOR_PIECES.contains(((Piece) ((t2.j_2) entry).e).type)) {
                                insufficient = false;
                                break;
                            }
                        }
                        // A single minor piece is always insufficient. With several, any knight
                        // rules the draw out, and the rest must all stand on one square color.
                        if (insufficient && nonKings.size() > 1) {
                            for (Object entry : nonKings) {
                                if (((Piece) ((t2.j_2) entry).e).type == PieceType.KNIGHT) {
                                    insufficient = false;
                                    break;
                                }
                            }
                            if (insufficient) {
                                ArrayList<Integer> colors = new ArrayList<>(nonKings.size());
                                for (Object entry : nonKings) {
                                    int square = ((Square) ((t2.j_2) entry).d).index;
                                    // (file + rank) % 2 gives the square color. Index 2 (file 2,
                                    // rank 0) and index 61 (file 5, rank 7) both give 0, so
                                    // bishops on those squares count as insufficient.
                                    colors.add(Integer.valueOf(((square & 7) + (square >> 3)) % 2));
                                }
                                if (new HashSet<>(colors).size() != 1) {
                                    insufficient = false;
                                }
                            }
                        }
                        if (insufficient) {
                            return new GameStatus(true, null, GameEndReason.INSUFFICIENT_MATERIAL);
                        }
                        // 150 half-moves are 75 moves by each side. This rule is tested only after
                        // insufficient material.
                        if (current.halfmoveClock >= 150) {
                            return new GameStatus(true, null, GameEndReason.SEVENTY_FIVE_MOVES);
                        }
                        // Count earlier occurrences of this position back to the last irreversible state.
                        int repetitions = 1;
                        if (!current.irreversible) {
                            for (Board2 previous = current.previous; previous != null; previous = previous.previous) {
                                if (side == previous.sideToMove && Objects.equals(current.castling, previous.castling)
                                        && Objects.equals(current.repetitionKey(), previous.repetitionKey())
                                        && board.equals(previous.board)) {
                                    repetitions++;
                                }
                                // The irreversible state is still compared before the walk stops,
                                // since it can hold the same position itself. If the current state
                                // is irreversible, no earlier state is compared at all.
                                if (previous.irreversible) {
                                    break;
                                }
                            }
                        }
                        // Five occurrences, counting the current one, end the game; otherwise
                        // SNOW, the in-progress status, is returned.
                        if (repetitions >= 5) {
                            return new GameStatus(true, null, GameEndReason.FIVEFOLD_REPETITION);
                        }
                        return GameStatus.SNOW;
                    }
                    GameStatus status;
                    if (current.isInCheck()) {
                        status = new GameStatus(true, side.opponent(), GameEndReason.CHECKMATE);
                    } else {
                        status = new GameStatus(true, null, GameEndReason.STALEMATE);
                    }
                    return status;
                }
        }
    }
}
