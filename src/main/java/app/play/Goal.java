/*
 * UI event holding one goal number, so Goal(5) equals any other Goal(5).
 */
package app.play;

public final class Goal implements UiEvent {

    public final int goal;

    public Goal(int goal) {
        this.goal = goal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Goal)) return false;
        Goal cast = (Goal) other;
        return goal == cast.goal;
    }

    @Override
    public final int hashCode() {
        // The hash is the goal number itself, e.g. 5 for Goal(5).
        return Integer.hashCode(goal);
    }

    @Override
    public final String toString() {
        return "Goal(goal=" + goal + ")";
    }
}
