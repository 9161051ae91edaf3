/*
 * Piece pairs a Side with a PieceType and, once at class load, builds a map holding one Piece for
 * each side and type. of() looks a pair up in that map and so hands back shared instances, while
 * the public constructor still makes new ones; equals and hashCode compare only color and type, so
 * both kinds match.
 */
package app.chess;

import java.util.ArrayList;
import java.util.Map;

import u2.y_2;

public final class Piece {
    // Every color/type combination mapped to its Piece.
    public static final Map byColorAndType;
    public final Side color;
    public final PieceType type;
    // The same as color, under the name move generation reads it by.
    public final Side side;

    public Piece(Side side, PieceType pieceType) {
        H2.k_2.e(side, "color");
        H2.k_2.e(pieceType, "type");
        this.color = side;
        this.type = pieceType;
        this.side = side;
    }

    /** The shared instance from byColorAndType. */
    public static Piece of(Side color, PieceType type) {
        return (Piece) byColorAndType.get(new t2.j_2(color, type));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Piece)) {
            return false;
        }
        Piece piece = (Piece) obj;
        return this.color == piece.color && this.type == piece.type;
    }

    public int hashCode() {
        // Color hash times 31 plus type hash, consistent with equals.
        return this.type.hashCode() + (this.color.hashCode() * 31);
    }

    public String toString() {
        return "Piece(color=" + this.color + ", type=" + this.type + ")";
    }

    static {
        // The outer loop runs over sides and the inner over types; each pair becomes a key beside
        // its new Piece, built the same way of() builds its lookup key, so lookups find these
        // entries.
        A2.b_2 sides = Side.entries;
        ArrayList arrayList = new ArrayList();
        H2.b_2 sideIterator = new H2.b_2(7, sides);
        while (sideIterator.hasNext()) {
            Side side = (Side) sideIterator.next();
            A2.b_2 pieceTypes = PieceType.entries;
            ArrayList arrayList2 = new ArrayList(u2.n_2.x(pieceTypes, 10));
            H2.b_2 typeIterator = new H2.b_2(7, pieceTypes);
            while (typeIterator.hasNext()) {
                PieceType pieceType = (PieceType) typeIterator.next();
                arrayList2.add(new t2.j_2(new t2.j_2(side, pieceType), new Piece(side, pieceType)));
            }
            u2.r_2.z(arrayList2, arrayList);
        }
        byColorAndType = y_2.A(arrayList);
    }
}
