package app.chess;

/**
 * The two sides. White's pawns move up the ranks (rank index + 1), Black's down.
 */
public enum Side {
    WHITE,
    BLACK;

    public static final A2.b_2 entries = new A2.b_2(values());

    /** +1 for White, -1 for Black. */
    public final int pawnDirection() {
        return this == WHITE ? 1 : -1;
    }

    public final int forward() {
        return pawnDirection();
    }

    /** The rank index of the side's own back rank: 0 for White, 7 for Black. */
    public final int backRank() {
        return this == WHITE ? 0 : 7;
    }

    public final int homeRank() {
        return backRank();
    }

    public final Side opponent() {
        return this == WHITE ? BLACK : WHITE;
    }

    public final Side opposite() {
        return opponent();
    }
}
