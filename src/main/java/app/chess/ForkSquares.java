/*
 * Value type for a fork whose equality, hash and text all cover the piece kind, the origin index
 * and the target list, so equal forks collapse in sets and maps.
 */
package app.chess;

import java.util.List;
import java.util.Objects;

/**
 * A fork: a piece on a square attacking several targets, all given as squares. The fork that
 * ForkMessages finds and describes is {@link Fork}.
 */
public final class ForkSquares {
    public final PieceType piece;
    public final int square;
    public final List<Square> targets;

    public ForkSquares(PieceType piece, int square, List<Square> targets) {
        this.piece = piece;
        this.square = square;
        this.targets = targets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForkSquares)) {
            return false;
        }
        ForkSquares fork = (ForkSquares) other;
        if (this.piece != fork.piece) {
            return false;
        }
        // Targets are compared only once the squares match; list equality is order-sensitive, so
        // the same targets in another order give unequal forks.
        if (this.square == fork.square) {
            if (!Objects.equals(targets, fork.targets)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combined as (piece*31 + square)*31 + targets; for example, hashes 5, 12 and 7 give
        // (155+12)*31+7 = 5184.
        int result = piece.hashCode() * 31;
        result = (Integer.hashCode(square) + result) * 31;
        return targets.hashCode() + result;
    }

    @Override
    public final String toString() {
        String squareText = Square.format(square);
        return "ForkSquares(piece=" + piece + ", square=" + squareText + ", targets=" + targets + ")";
    }
}
