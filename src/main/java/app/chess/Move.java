/*
 * Move is an immutable from/to/promotion triple over packed square indices, with a second
 * constructor that takes Square objects. Its text form is UCI long algebraic, and equals and
 * hashCode use all three fields, so moves that differ only in promotion stay distinct.
 */
package app.chess;

public final class Move {
    public final int from;
    public final PieceType promotion;
    public final int to;

    public Move(int from, int to, PieceType promotion) {
        this.from = from;
        this.to = to;
        this.promotion = promotion;
    }

    public Move(Square from, Square to, PieceType promotion) {
        this(from.index, to.index, promotion);
    }

    public final String toUci() {
        // From 12 to 28 with no promotion gives "e2e4"; a promotion adds its piece symbol as a
        // fifth character.
        return Square.toAlgebraic(this.from) + Square.toAlgebraic(this.to) + String.valueOf(this.promotion != null ? Character.valueOf(this.promotion.symbol) : "");
    }

    public final String uci() {
        return toUci();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Move)) {
            return false;
        }
        Move move = (Move) obj;
        if (this.from == move.from && this.to == move.to) {
            return this.promotion == move.promotion;
        }
        return false;
    }

    public int hashCode() {
        int hash = C.e_2.c(this.to, Integer.hashCode(this.from) * 31, 31);
        PieceType pieceType = this.promotion;
        return hash + (pieceType == null ? 0 : pieceType.hashCode());
    }

    public String toString() {
        return toUci();
    }
}
