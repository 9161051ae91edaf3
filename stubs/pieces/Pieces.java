// The piece lookup of the chess rules under an invented name: of(side, type) = Piece.of.
package pieces;

import app.chess.Piece;
import app.chess.PieceType;
import app.chess.Side;

public final class Pieces {
    private Pieces() {
    }

    public static Piece of(Side side, PieceType type) {
        return Piece.of(side, type);
    }
}
