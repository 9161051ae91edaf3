package app.chess;

/**
 * Piece kinds. The ordinal order is fixed: code switches on it (0 pawn ... 5 king).
 */
public enum PieceType {
    PAWN('p'),
    KNIGHT('n'),
    BISHOP('b'),
    ROOK('r'),
    QUEEN('q'),
    KING('k');

    public static final A2.b_2 entries = new A2.b_2(values());

    /** Lower-case FEN letter. */
    public final char symbol;

    PieceType(char symbol) {
        this.symbol = symbol;
    }

    public final char getLetter() {
        return symbol;
    }

    /** The letter, as the piece-name tables take it (PieceNames.pieceName). */
    @Override
    public String toString() {
        return String.valueOf(symbol);
    }
}
