/*
 * Square wraps a packed index, with equality and hash on the index alone and algebraic text. A
 * static list, filled at class load, holds one Square per index so that list position equals
 * index.
 */
package app.chess;

import java.util.ArrayList;
import java.util.Iterator;

import u2.x_2;

// A board square packed as rank * 8 + file.
public final class Square {
    public final int index;

    public Square(int index) {
        this.index = index;
    }

    /**
     * Anything outside 0..63 is rejected with IllegalArgumentException.
     */
    public static void checkIndex(int index) {
        if (index < 0 || index >= 64) {
            String message = C.e_2.j("Индекс клетки вне доски: ", index);
            throw new IllegalArgumentException(message.toString());
        }
    }

    public boolean equals(Object obj) {
        return indexEquals(this.index, obj);
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    public String toString() {
        return toAlgebraic(this.index);
    }

    public static boolean indexEquals(int index, Object obj) {
        if (!(obj instanceof Square)) {
            return false;
        }
        return index == ((Square) obj).index;
    }

    public static final String toAlgebraic(int index) {
        // The low three bits give the file, added to 'a' (97); the rest gives the zero-based rank.
        // Index 12 gives file 4 and rank 1, so "e2".
        return "" + (char) ((index & 7) + 97) + ((index >> 3) + 1);
    }

    public static Square of(int file, int rank) {
        // File and rank must both be 0..7; the result is the shared instance.
        return (Square) squares.get(rank * 8 + file);
    }

    public static String format(int index) {
        return toAlgebraic(index);
    }

    public static boolean matches(int index, Object obj) {
        return indexEquals(index, obj);
    }

    public final String toAlgebraic() {
        return toAlgebraic(this.index);
    }

    static {
        N2.b_2 range = new N2.d_2(0, 63, 1);
        ArrayList arrayList = new ArrayList(u2.n_2.x(range, 10));
        Iterator iterator = range.iterator();
        while (((N2.c_2) iterator).f) {
            int squareIndex = ((x_2) iterator).a();
            checkIndex(squareIndex);
            arrayList.add(new Square(squareIndex));
        }
        squares = arrayList;
    }

    public static final ArrayList<Square> squares;

    /**
     * Static initializers run in textual order, so the block has assigned squares before ALL reads
     * it, and both name the same list.
     */
    public static final ArrayList ALL = squares;
}
