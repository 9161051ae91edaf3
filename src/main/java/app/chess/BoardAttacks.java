/*
 * Answers whether a board square is attacked by a given side by looking outward from the target
 * square. Knight and king offsets and the two pawn-capture squares are probed with pieceAt, then
 * rook and bishop rays are walked by isAttackedAlongRays, where a queen counts in both ray groups.
 * Offsets are (file, rank) pairs whose d and e fields are read as ints, and a square index splits
 * into file = index & 7 and rank = index >> 3.
 */
package app.chess;

import app.notation.FenParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Определяем, атакована ли клетка фигурами заданного цвета.
 * Основной инструмент — обратная атака: из позиции атакуемой клетки идём «назад».
 */
public abstract class BoardAttacks {

    /**
     * A knight attacking the square would stand on one of these eight jumps from it, because the
     * knight move is symmetric.
     */
    public static final List<t2.j_2> knightOffsets = u2.k_2.o(new t2.j_2[]{
            new t2.j_2(1, 2), new t2.j_2(2, 1), new t2.j_2(2, -1),
            new t2.j_2(1, -2), new t2.j_2(-1, -2), new t2.j_2(-2, -1),
            new t2.j_2(-2, 1), new t2.j_2(-1, 2)
    });

    public static final List<t2.j_2> kingOffsets = u2.k_2.o(new t2.j_2[]{
            new t2.j_2(0, 1), new t2.j_2(1, 1), new t2.j_2(1, 0),
            new t2.j_2(1, -1), new t2.j_2(0, -1), new t2.j_2(-1, -1),
            new t2.j_2(-1, 0), new t2.j_2(-1, 1)
    });

    public static final List<t2.j_2> rookDirections = u2.k_2.o(new t2.j_2[]{
            new t2.j_2(0, 1), new t2.j_2(1, 0),
            new t2.j_2(0, -1), new t2.j_2(-1, 0)
    });

    public static final List<t2.j_2> bishopDirections = u2.k_2.o(new t2.j_2[]{
            new t2.j_2(1, 1), new t2.j_2(1, -1),
            new t2.j_2(-1, -1), new t2.j_2(-1, 1)
    });

    /**
     * Атакуется ли клетка [square] фигурами цвета [by] на данной доске.
     *
     * Учитывает коней, короля, пешки и слонов/ладей/ферзей по лучам.
     */
    public static boolean isSquareAttacked(Board board, int square, Side by) {
        ArrayList squares = Square.squares;
        // Example: square 12 gives file 4 and rank 1.
        int file = square & 7;
        int rank = square >> 3;

        for (t2.j_2 offset : knightOffsets) {
            Piece piece = pieceAt(board, ((Number) offset.d).intValue() + file, ((Number) offset.e).intValue() + rank);
            if (piece != null && piece.color == by && piece.type == PieceType.KNIGHT) {
                return true;
            }
        }

        for (t2.j_2 offset : kingOffsets) {
            Piece piece = pieceAt(board, ((Number) offset.d).intValue() + file, ((Number) offset.e).intValue() + rank);
            if (piece != null && piece.color == by && piece.type == PieceType.KING) {
                return true;
            }
        }

        // Пешки: для атаки стояли бы на (file±1, rank - pawnDirection).
        int pawnRank = rank - by.pawnDirection();
        // Both diagonal neighbours on the rank behind, seen from the attacker's side, are checked;
        // off-board files come back as null from pieceAt.
        for (int d : new int[]{-1, 1}) {
            Piece piece = pieceAt(board, d + file, pawnRank);
            if (piece != null && piece.color == by && piece.type == PieceType.PAWN) {
                return true;
            }
        }

        // Queens are matched inside isAttackedAlongRays, so these two calls cover rooks, bishops
        // and queens.
        return isAttackedAlongRays(board, square, by, rookDirections, PieceType.ROOK)
                || isAttackedAlongRays(board, square, by, bishopDirections, PieceType.BISHOP);
    }

    /**
     * Returns null for coordinates off the board, so callers can add offsets without checking
     * bounds first.
     */
    public static Piece pieceAt(Board board, int file, int rank) {
        if (file < 0 || file >= 8 || rank < 0 || rank >= 8) {
            return null;
        }
        ArrayList squares = Square.squares;
        return board.squares[FenParser.squareIndex(file, rank)];
    }

    /**
     * Walks each direction one step at a time, stopping at the board edge or at the first occupied
     * square; returns true when that first piece belongs to the side and is the given slider or a
     * queen.
     */
    public static boolean isAttackedAlongRays(Board board, int square, Side by, List directions, PieceType slider) {
        for (t2.j_2 direction : (List<t2.j_2>) directions) {
            int dx = ((Number) direction.d).intValue();
            int dy = ((Number) direction.e).intValue();
            ArrayList squares = Square.squares;
            // The file is advanced once here and again after each empty square, while the rank is
            // advanced at the top of the loop, so each pass looks one step further along the ray.
            int file = (square & 7) + dx;
            int rank = square >> 3;
            while (true) {
                rank += dy;
                if (file < 0 || file >= 8 || rank < 0 || rank >= 8) {
                    break;
                }
                ArrayList squares2 = Square.squares;
                Piece piece = board.squares[FenParser.squareIndex(file, rank)];
                if (piece != null) {
                    if (piece.color == by && (piece.type == slider || piece.type == PieceType.QUEEN)) {
                        return true;
                    }
                    // Луч перекрыт первой встреченной фигурой.
                    break;
                }
                file += dx;
            }
        }
        return false;
    }
}
