/*
 * UI event carrying a level number; it equals another Level2 only when the numbers match.
 */
package app.play;

public final class Level2 implements UiEvent {

    public final int level;

    public Level2(int level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Level2)) return false;
        Level2 cast = (Level2) other;
        return level == cast.level;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(level);
    }

    @Override
    public final String toString() {
        // The text is labelled Level rather than the class name, so output reads Level(level=3)
        // for level 3.
        return "Level(level=" + level + ")";
    }
}
