// A merged facade under an invented name: toSanNotation is the chess rules' SAN (app.chess.toSan),
// intRange(first, last) the inclusive int range, iterated through a collections.IntIterator.
package shared;

import java.util.Iterator;

import app.chess.Board2;
import app.chess.Move;
import collections.IntIterator;

public final class Utils {
    private Utils() {
    }

    public static String toSanNotation(Board2 state, Move move) {
        return app.chess.SanKt.toSan(state, move);
    }

    public static Iterable<Integer> intRange(int first, int last) {
        return () -> new IntIterator() {
            private int next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public int nextInt() {
                if (next > last) throw new java.util.NoSuchElementException();
                return next++;
            }
        };
    }
}
