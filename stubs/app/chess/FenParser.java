// Stands for kotlin.random.RandomKt (merged by the minifier into a class it calls app.chess.FenParser):
// createRandom(seed) is Random(seed).
package app.chess;

public final class FenParser {
    private FenParser() {
    }

    public static L2.d_2 createRandom(long seed) {
        return new L2.d_2(kotlin.random.RandomKt.Random(seed));
    }
}
