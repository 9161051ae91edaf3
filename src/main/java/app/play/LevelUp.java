/*
 * Celebration value for reaching a level; its equality, hash and text all come from the one level
 * number.
 */
package app.play;

public final class LevelUp implements Celebration {

    public final int level;

    public LevelUp(int level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LevelUp)) return false;
        LevelUp cast = (LevelUp) other;
        return level == cast.level;
    }

    @Override
    public final int hashCode() {
        // The hash is the level itself, e.g. LevelUp(7) hashes to 7.
        return Integer.hashCode(level);
    }

    @Override
    public final String toString() {
        return "LevelUp(level=" + level + ")";
    }
}
