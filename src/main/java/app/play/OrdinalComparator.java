/*
 * Orders PieceType values by enum ordinal, ascending, comparing the boxed ordinals through
 * ComparisonsKt.compareValues.
 */
package app.play;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import app.chess.PieceType;

public final class OrdinalComparator implements Comparator {
    @Override public final int compare(Object first, Object second) {
        PieceType t1 = (PieceType)first;
        PieceType t2 = (PieceType)second;
        return ComparisonsKt.compareValues(Integer.valueOf(t1.ordinal()), Integer.valueOf(t2.ordinal()));
    }
}
