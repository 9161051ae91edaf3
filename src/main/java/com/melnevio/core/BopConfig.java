/*
 * Holds the game's tuning values in one place. They cover rewards per solve outcome, freeze and
 * reminder rules, daily limits, chest rewards, audio defaults, starter balances and difficulty
 * targets, plus a level XP formula. Every value is a static constant. The goal option list is also
 * returned by an instance getter on the singleton.
 */
package com.melnevio.core;

import java.util.List;

import u2.k_2;

public final class BopConfig {
    public static final BopConfig INSTANCE = new BopConfig();

    public static final String VERSION = "1.0.0-proposed";

    // Base patterns and XP
    public static final int RECENT_REVIEW_LIMIT = 20;
    public static final int MAX_SAME_FAMILY_IN_ROW = 2;
    public static final int MAX_SAME_COLOR_IN_ROW = 4;
    public static final int NO_REPEAT_DAYS = 30;
    /**
     * XP drops by 2 for each outcome from clean to hinted, then to 2 when the answer was revealed.
     */
    public static final int XP_CLEAN = 10;
    public static final int XP_RETRY = 8;
    public static final int XP_HINTED = 6;
    public static final int XP_REVEALED = 2;

    // Currency and cosmetic economy
    public static final int COINS_CLEAN = 5;
    public static final int COINS_RETRY = 4;
    public static final int COINS_HINTED = 3;
    /**
     * A probability as a fraction from 0 to 1, so 0.20 means one roll in five.
     */
    public static final double SPECIAL_TIER_PROBABILITY = 0.20;
    public static final int MAX_DECORATIVE_VOICES = 6;
    public static final int REPEAT_REWARD_LOCK_DAYS = 30;

    // Freeze
    public static final int FREEZE_COST_GEMS = 10;
    public static final int FREEZE_SLOTS = 2;
    public static final int INITIAL_FREEZES = 1;
    public static final int FREE_FREEZE_EVERY_ACTIVE_DAYS = 7;
    public static final int WEEKLY_ACTIVE_DAYS_REQUIRED = 5;
    /**
     * 72 hours is three days.
     */
    public static final long ATTEMPT_RESUME_HOURS = 72L;
    public static final int DAILY_GOAL_DEFAULT = 3;
    public static final int STREAK_QUALIFYING_SOLVES = 1;
    /**
     * Built from 3, 5 and 10; DAILY_GOAL_DEFAULT of 3 is the first option.
     */
    public static final List<Integer> DAILY_GOAL_OPTIONS = k_2.o(new Integer[]{3, 5, 10});

    // Reminders
    public static final int REMINDER_DEFAULT_HOUR = 19;
    /**
     * The quiet window wraps past midnight: 21 is later than 9, so a check must treat from greater
     * than to as spanning two days.
     */
    public static final int QUIET_FROM_HOUR = 21;
    public static final int QUIET_TO_HOUR = 9;
    public static final int REMINDER_PAUSE_AFTER_IGNORED = 3;
    public static final long REMINDER_PAUSE_DAYS = 7L;

    // Safety and quotas
    public static final int MAX_PUZZLE_XP_PER_DAY = 1000;
    public static final int MAX_REWARDED_PUZZLES_PER_DAY = 100;
    /**
     * A delay of 1.6 seconds.
     */
    public static final long AUTO_NEXT_DELAY_MS = 1600L;
    public static final int PRELOAD_PUZZLES = 10;
    public static final int MINI_SESSION_SIZE = 5;

    // Timezone
    public static final long TIMEZONE_CHANGE_COOLDOWN_HOURS = 48L;
    public static final long TIMEZONE_TRANSITION_MIN_HOURS = 20L;

    // Daily chest
    public static final int DAILY_CHEST_QUALIFYING_SOLVES = 3;
    public static final int DAILY_CHEST_COINS = 30;
    public static final int DAILY_CHEST_GEMS = 2;

    // Weekly chest
    public static final int WEEKLY_CHEST_COINS = 100;
    public static final int WEEKLY_CHEST_GEMS = 10;

    // Weekly coverage
    public static final double MIX_COMFORTABLE = 0.60;
    public static final double MIX_MODERATE = 0.30;
    public static final int DESIRED_FAMILIES_PER_10 = 4;

    // Audio settings
    public static final float INITIAL_MUSIC_VOLUME = 0.15f;
    public static final float INITIAL_EFFECTS_VOLUME = 0.45f;

    // Compensation and starter values
    public static final int ALL_OWNED_COMPENSATION_COINS = 30;
    public static final int FULL_SLOTS_COMPENSATION_GEMS = 5;
    public static final int STARTER_COINS = 200;
    public static final int STARTER_GEMS = 10;
    public static final int GUARANTEED_COSMETIC_AFTER_MISSES = 4;

    // Success/difficulty targets
    public static final double TARGET_SUCCESS_RELAX = 0.90;
    public static final double TARGET_SUCCESS_NORMAL = 0.80;
    public static final double TARGET_SUCCESS_HARDER = 0.65;

    // Cosmetic availability
    public static final double DAILY_COSMETIC_PROBABILITY = 0.20;

    private BopConfig() {}

    /**
     * Returns the same list object as the static field.
     */
    public final List<Integer> getDAILY_GOAL_OPTIONS() {
        return DAILY_GOAL_OPTIONS;
    }

    /**
     * Linear in level: level 1 needs 80 and each level adds 20, so level 5 gives 4 × 20 + 80 =
     * 160. Level 0 gives 60, and level -4 gives -20.
     */
    public static int xpForLevel(int level) {
        return (level - 1) * 20 + 80;
    }
}
