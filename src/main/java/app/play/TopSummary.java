/*
 * An immutable value that holds the summary figures: streak, freezes, today's solved count against
 * the goal, ready chests, and level with its fraction. equals and hashCode cover all eight fields,
 * so two summaries with equal values compare equal and hash alike.
 */
package app.play;

public final class TopSummary {
    public final int streak;
    public final boolean streakToday;
    public final int freezes;
    public final int todaySolved;
    public final int goal;
    public final int chestsReady;
    public final int level;
    public final float levelFraction;

    public TopSummary(int streak, boolean streakToday, int freezes, int todaySolved, int goal, int chestsReady, int level, float levelFraction) {
        this.streak = streak;
        this.streakToday = streakToday;
        this.freezes = freezes;
        this.todaySolved = todaySolved;
        this.goal = goal;
        this.chestsReady = chestsReady;
        this.level = level;
        this.levelFraction = levelFraction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopSummary)) {
            return false;
        }
        TopSummary topSummary = (TopSummary) obj;
        // levelFraction is compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f
        // differ, which agrees with Float.hashCode in hashCode.
        return this.streak == topSummary.streak && this.streakToday == topSummary.streakToday && this.freezes == topSummary.freezes && this.todaySolved == topSummary.todaySolved && this.goal == topSummary.goal && this.chestsReady == topSummary.chestsReady && this.level == topSummary.level && Float.compare(this.levelFraction, topSummary.levelFraction) == 0;
    }

    public final int hashCode() {
        // Integer.hashCode(streak) * 31 seeds the nested chain, the other int and boolean fields
        // are folded in with factor 31, and Float.hashCode(levelFraction) is added last, outside
        // the nesting.
        return Float.hashCode(this.levelFraction) + C.e_2.c(this.level, C.e_2.c(this.chestsReady, C.e_2.c(this.goal, C.e_2.c(this.todaySolved, C.e_2.c(this.freezes, C.e_2.f(Integer.hashCode(this.streak) * 31, 31, this.streakToday), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "TopSummary(streak=" + this.streak + ", streakToday=" + this.streakToday + ", freezes=" + this.freezes + ", todaySolved=" + this.todaySolved + ", goal=" + this.goal + ", chestsReady=" + this.chestsReady + ", level=" + this.level + ", levelFraction=" + this.levelFraction + ")";
    }
}
