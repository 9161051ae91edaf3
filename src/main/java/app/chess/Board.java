package app.chess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;

/**
 * Доска — отображение клетка → фигура (или null).
 *
 * Хранится как массив из 64 элементов.
 */
public final class Board {

    public final Piece[] squares;
    // The same array, under the name board views read it by.
    public final Piece[] pieces;

    /** Конструктор с массивом из 64 клеток; другая длина отклоняется. */
    public Board(Piece[] squares) {
        // The array is stored as given, not copied, and must hold exactly 64 squares or the
        // constructor throws.
        this.squares = squares;
        this.pieces = squares;
        if (squares.length != 64) {
            throw new IllegalArgumentException("Доска должна содержать 64 клетки".toString());
        }
    }

    /**
     * Найти позицию короля цвета [color]. Если короля нет — бросаем [IllegalStateException].
     */
    public final int findKing(Side color) {
        // Returns the lowest index holding a king of that color; with none, it throws rather than
        // returning a sentinel.
        for (int i = 0; i < 64; ++i) {
            Piece piece = this.squares[i];
            if (piece != null && piece.type == PieceType.KING && piece.color == color) {
                Square.checkIndex(i);
                return i;
            }
        }
        throw new IllegalStateException(("На доске нет короля цвета " + color).toString());
    }

    /**
     * Пары [(Square, Piece)] для фигур цвета [color].
     */
    public final ArrayList piecesOf(Side color) {
        // Order follows pieceList, which is ascending square index.
        v2.b_2 pieceList = pieceList();
        ArrayList result = new ArrayList();
        ListIterator iterator = pieceList.listIterator(0);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Piece) ((t2.j_2) next).e).color == color) {
                result.add(next);
            }
        }
        return result;
    }

    /** Полный список [(Square, Piece)] — для случаев когда нужны и клетка, и фигура. */
    public final v2.b_2 pieceList() {
        // Entries come out in ascending square index; empty squares are skipped.
        v2.b_2 pieces = new v2.b_2(10);
        for (int i = 0; i < 64; ++i) {
            Piece piece = this.squares[i];
            if (piece != null) {
                Square.checkIndex(i);
                pieces.add(new t2.j_2(new Square(i), piece));
            }
        }
        // Собираем итоговый список.
        return k2.c_2.g(pieces);
    }

    public final int kingSquare(Side color) {
        return findKing(color);
    }

    public final ArrayList pieces(Side color) {
        return piecesOf(color);
    }

    public final java.util.List<t2.j_2<Square, Piece>> allPieces() {
        return pieceList();
    }

    public final java.util.List<t2.j_2<Square, Piece>> pieces() {
        return pieceList();
    }

    public final java.util.List<t2.j_2<Square, Piece>> entries() {
        return pieceList();
    }

    /** The occupied squares, in ascending index. */
    public final ArrayList<Square> occupied() {
        ArrayList<Square> result = new ArrayList<>();
        for (int i = 0; i < 64; ++i) {
            if (this.squares[i] != null) {
                result.add(new Square(i));
            }
        }
        return result;
    }

    @Override 
    public final boolean equals(Object other) {
        // Boards are equal only when every square holds an equal piece or both are null; hashCode
        // follows the same contents.
        if (!(other instanceof Board)) {
            return false;
        }
        Piece[] otherSquares = ((Board) other).squares;
        return Arrays.equals(this.squares, otherSquares);
    }

    @Override 
    public final int hashCode() {
        return Arrays.hashCode(this.squares);
    }
}
