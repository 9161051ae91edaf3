/*
 * Holds a fixed list of achievements, each an id, a number and a predicate over ProgressState, and
 * reports which ones a state has newly met. newlyDone walks the list in declaration order,
 * skipping ids already recorded in the state, and fam sums per-motif solve counts for the motif
 * checks. The static isX methods repeat some of the same thresholds as standalone checks.
 */
package com.melnevio.core.progress;

import kotlin.collections.CollectionsKt;

import com.melnevio.core.puzzle.Family;

import java.util.ArrayList;
import java.util.List;

/** Ачивки. Проверяются от ProgressState. */
public final class Achievements {
    /**
     * Counts distinct motif keys in familySolved for "all_motifs", not solves; Family declares 15
     * motifs, so 12 of them with any entry is enough.
     */
    private static final int MOTIF_GOAL = 12;
    public static final Achievements INSTANCE = new Achievements();

    private Achievements() {}

    // Вариант с маской 2 и null оставляет награду по умолчанию.
    private static final List<Achievement> all = CollectionsKt.listOf(new Achievement[]{
            new Achievement("first_solve", 0, it -> it.getStats().getSolved() >= 1, 2, null),
            new Achievement("solved_10", 0, it -> it.getStats().getSolved() >= 10, 2, null),
            new Achievement("solved_100", 50, it -> it.getStats().getSolved() >= 100),
            new Achievement("solved_500", 100, it -> it.getStats().getSolved() >= 500),
            new Achievement("three_motifs", 0, it -> it.getStats().getFamilySolved().size() >= 3, 2, null),
            new Achievement("all_motifs", 50, it -> it.getStats().getFamilySolved().size() >= MOTIF_GOAL),
            new Achievement("forks_10", 0, it -> INSTANCE.fam(it, Family.FORK) >= 10, 2, null),
            new Achievement("pins_10", 0, it -> INSTANCE.fam(it, Family.PIN, Family.SKEWER) >= 10, 2, null),
            new Achievement("defense_5", 0, it -> INSTANCE.fam(it, Family.DEFENSE) >= 5, 2, null),
            new Achievement("mates_25", 25, it -> INSTANCE.fam(it, Family.MATE1, Family.MATE2, Family.MATE_LONG) >= 25),
            new Achievement("promotion_5", 0, it -> INSTANCE.fam(it, Family.PROMOTION) >= 5, 2, null),
            new Achievement("combo_5", 0, it -> it.getStats().getBestCombo() >= 5, 2, null),
            new Achievement("combo_10", 25, it -> it.getStats().getBestCombo() >= 10),
            new Achievement("week_practice", 30, it -> it.getStreak().getBest() >= 7),
            new Achievement("streak_30", 100, it -> it.getStreak().getBest() >= 30),
            new Achievement("goal_10_days", 50, it -> it.getStats().getGoalDays() >= 10),
            new Achievement("first_chest", 0, it -> it.getStats().getChestsOpened() >= 1, 2, null),
            new Achievement("avatar_made", 0, it -> it.getStats().getAvatarEdits() >= 1, 2, null),
            new Achievement("first_purchase", 0, it -> it.getStats().getPurchases() >= 1, 2, null),
            new Achievement("comeback", 0, it -> it.getStats().getComebacks() >= 1, 2, null),
            new Achievement("corner960_first", 25, it -> it.getStats().getCorner960Solved() >= 1)});

    /**
     * Returns the same list that newlyDone scans, so its order is also the order of newlyDone's
     * result.
     */
    public final List<Achievement> getAll() {
        return all;
    }

    /**
     * Returns an empty list when every achievement is already recorded or none of the remaining
     * predicates holds; calling it twice on an unchanged state gives the same result, because the
     * state's recorded ids are only read here.
     */
    public static List<Achievement> newlyDone(ProgressState state) {
        Iterable candidates = all;
        ArrayList result = new ArrayList();
        for (Object element : candidates) {
            Achievement it = (Achievement) element;
            // The recorded-id check comes first, so predicates of already earned achievements are
            // never evaluated, thanks to short-circuit evaluation.
            if (!state.getAchievements().contains(it.getId()) && ((Boolean) it.getDone().invoke(state)).booleanValue()) {
                result.add(element);
            }
        }
        return result;
    }

    // The checks MultiFunction kinds 0-9 run, under the names it calls them.
    public static boolean isPromotion5(ProgressState it) { return INSTANCE.fam(it, Family.PROMOTION) >= 5; }
    /**
     * These thresholds are written separately from the lambdas in the list above, so changing a
     * goal such as 25 mates or a 7-day streak means changing it in both places for the two paths
     * to agree.
     */
    public static boolean isMates25(ProgressState it) { return INSTANCE.fam(it, Family.MATE1, Family.MATE2, Family.MATE_LONG) >= 25; }
    public static boolean isCombo5(ProgressState it) { return it.getStats().getBestCombo() >= 5; }
    public static boolean isCombo10(ProgressState it) { return it.getStats().getBestCombo() >= 10; }
    public static boolean isWeekPractice(ProgressState it) { return it.getStreak().getBest() >= 7; }
    public static boolean isStreak30(ProgressState it) { return it.getStreak().getBest() >= 30; }
    public static boolean isGoal10Days(ProgressState it) { return it.getStats().getGoalDays() >= 10; }
    public static boolean isFirstChest(ProgressState it) { return it.getStats().getChestsOpened() >= 1; }
    public static boolean isAvatarMade(ProgressState it) { return it.getStats().getAvatarEdits() >= 1; }
    public static boolean isFirstPurchase(ProgressState it) { return it.getStats().getPurchases() >= 1; }

    /**
     * Sums the solve counts of the given motifs from the familySolved map, keyed by Family id; for
     * example PIN at 6 and SKEWER at 4 gives 10, which meets "pins_10". A motif passed twice is
     * counted twice.
     */
    private final int fam(ProgressState state, Family... familyArr) {
        int count = 0;
        for (Family f : familyArr) {
            Integer it = (Integer) state.getStats().getFamilySolved().get(f.getId());
            // A motif with no map entry yet adds 0 rather than failing, so a fresh state yields 0.
            count += it != null ? it.intValue() : 0;
        }
        return count;
    }
}
