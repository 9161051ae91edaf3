package app.notation;

/** The square index of notation.FenParser under the name the attack tables import it by. */
public final class FenParser {
    private FenParser() {
    }

    public static int squareIndex(int file, int rank) {
        return notation.FenParser.squareIndex(file, rank);
    }
}
