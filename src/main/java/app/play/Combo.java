/*
 * UI event carrying one combo count; two events are equal exactly when their counts match.
 */
package app.play;

public final class Combo implements UiEvent {

    public final int count;

    public Combo(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Combo)) return false;
        Combo cast = (Combo) other;
        return count == cast.count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so Combo(3) hashes to 3.
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return "Combo(count=" + count + ")";
    }
}
