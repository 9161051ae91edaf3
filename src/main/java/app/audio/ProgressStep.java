package app.audio;

/**
 * The sound effects. The order is fixed: SoundEffects.playEffect picks the sound by ordinal.
 * A throttled effect is skipped within 120 ms of a play of higher priority; the priority also ranks
 * which of several reward sounds is played, and is the SoundPool stream priority.
 */
public enum ProgressStep {
    SELECT(true, 0),
    MOVE(true, 1),
    CAPTURE(true, 1),
    CHECK(true, 2),
    CASTLE(true, 1),
    PROMOTE(true, 2),
    OPPONENT_MOVE(true, 1),
    CORRECT_STEP(false, 2),
    SOLVED(false, 3),
    WRONG(false, 2),
    HINT(false, 2),
    SKIP(false, 2),
    COIN(true, 2),
    COINS(false, 3),
    GEM(false, 3),
    GOAL(false, 4),
    STREAK(false, 4),
    FREEZE(false, 4),
    LEVEL_UP(false, 6),
    CHEST_READY(false, 4),
    CHEST_OPEN(false, 4),
    ITEM_COMMON(false, 3),
    ITEM_SPECIAL(false, 5),
    COMBO_3(false, 4),
    COMBO_5(false, 5),
    COMBO_10(false, 6),
    AVATAR(false, 3),
    PURCHASE(false, 3),
    ACHIEVEMENT(false, 5),
    TAP(true, 0);

    public final boolean throttled;
    public final int priority;

    ProgressStep(boolean throttled, int priority) {
        this.throttled = throttled;
        this.priority = priority;
    }
}
