/*
 * Holds the set of rook origin squares from which castling is still allowed and filters it per
 * side by back rank. Equality, hash code and text all delegate to that set; NONE wraps v_2.d.
 */
package app.chess;

import java.util.LinkedHashSet;
import java.util.Set;

import u2.v_2;

/**
 * Права рокировки — исходные клетки ладей, с которыми рокировка ещё допустима.
 */
public final class CastlingRights {

    public static final CastlingRights NONE = new CastlingRights(v_2.d);

    /** Сырое множество исходных клеток ладей, для которых рокировка ещё допустима. */
    public final Object rookSquares;

    public CastlingRights(Set rookSquares) {
        this.rookSquares = rookSquares;
    }

    /**
     * Keeps the squares whose rank (index >> 3) equals the side's back rank, in the set's
     * iteration order; an empty set gives an empty result.
     */
    public final LinkedHashSet rookSquaresOn(Side side) {
        Iterable squares = (Iterable) this.rookSquares;
        LinkedHashSet result = new LinkedHashSet();
        for (Object element : squares) {
            Square square = (Square) element;
            if ((square.index >> 3) == side.backRank()) {
                result.add(element);
            }
        }
        return result;
    }

    public final LinkedHashSet rookSquares(Side side) {
        return rookSquaresOn(side);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CastlingRights)) {
            return false;
        }
        // Two rights are equal exactly when their square collections are equal, so the hash code
        // below is taken from the same collection.
        return this.rookSquares.equals(((CastlingRights) other).rookSquares);
    }

    @Override
    public final int hashCode() {
        return this.rookSquares.hashCode();
    }

    @Override
    public final String toString() {
        return "CastlingRights(rookSquares=" + this.rookSquares + ")";
    }

}
