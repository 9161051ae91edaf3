/*
 * UI event carrying a day count; equality and hash depend only on that count.
 */
package app.play;

public final class Streak implements UiEvent {

    public final int days;

    public Streak(int days) {
        this.days = days;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Streak)) return false;
        Streak cast = (Streak) other;
        return days == cast.days;
    }

    @Override
    public final int hashCode() {
        // Streak(4) hashes to 4, since Integer.hashCode returns the value itself.
        return Integer.hashCode(days);
    }

    @Override
    public final String toString() {
        return "Streak(days=" + days + ")";
    }
}
