/*
 * Immutable value for an arrow between two square indices, with a `strong` flag. Equality and
 * hashing use all three fields, and `toString` prints both squares through `Square.toAlgebraic`.
 */
package app.animation2;

import app.chess.Square;
import app.util.Hashing;
import java.util.ArrayList;

public final class Arrow {
    public final int from;
    public final int to;
    public final boolean strong;

    public Arrow(int from, int to, boolean strong) {
        this.from = from;
        this.to = to;
        this.strong = strong;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Arrow)) {
            return false;
        }
        Arrow other = (Arrow) o;
        int from = other.from;
        ArrayList squares = Square.ALL;
        // Direction matters. An arrow from 12 to 28 and one from 28 to 12 are unequal even when
        // both have the same `strong` flag.
        if (this.from == from && this.to == other.to) {
            return strong == other.strong;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ArrayList squares = Square.ALL;
        // Uses the 31-multiplier chain over from, to and strong, in the same order as `equals`, so
        // equal arrows hash alike.
        int hash = Integer.hashCode(from) * 31;
        int combined = Hashing.combineInt(this.to, hash, 31);
        return Boolean.hashCode(this.strong) + combined;
    }

    @Override
    public final String toString() {
        return "Arrow(from=" + Square.toAlgebraic(from) + ", to=" + Square.toAlgebraic(to) + ", strong=" + strong + ")";
    }
}
