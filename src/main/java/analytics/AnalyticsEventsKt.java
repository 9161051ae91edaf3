/*
 * Turns game results into analytics events on an AnalyticsClient. logAttemptCompleted sums up one
 * finished attempt as an attempt_completed event whose params are all strings, then hands the
 * outcome's BopEvents to logBopEvents. logBopEvents maps the known event kinds to their own events
 * and skips the rest. Both only call trackEvent and drop the Jobs it returns.
 */
package analytics;

import com.melnevio.core.attempt.AttemptOutcome;
import com.melnevio.core.attempt.AttemptTracker;
import com.melnevio.core.day.StreakEvent;
import com.melnevio.core.progress.BopEvent;
import com.melnevio.core.progress.Outcome;
import com.melnevio.core.progress.ProgressState;
import com.melnevio.core.puzzle.Puzzle;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.ranges.RangesKt;

public abstract class AnalyticsEventsKt {
    /**
     * previousTotal is the qualifying total before this attempt; credited is "1" only when the new
     * total is larger, e.g. 4 before and 5 after. nowMs is the end time for the duration.
     */
    public static final void logAttemptCompleted(AnalyticsClient analyticsClient, Puzzle puzzle, AttemptTracker attemptTracker, int previousTotal, Outcome outcome, long nowMs) {
        Intrinsics.checkNotNullParameter(analyticsClient, "<this>");
        Intrinsics.checkNotNullParameter(puzzle, "puzzle");
        Intrinsics.checkNotNullParameter(attemptTracker, "tracker");
        Intrinsics.checkNotNullParameter(outcome, "out");
        AttemptOutcome attemptOutcome = attemptTracker.getOutcome();
        // An attempt with no outcome logs nothing, not even its BopEvents.
        if (attemptOutcome == null) {
            return;
        }
        ProgressState state = outcome.getState();
        String label = state.getClock().getCurrent().getLabel();
        int creditedFlag = state.getQualifyingTotal() > previousTotal ? 1 : 0;
        Intrinsics.checkNotNullParameter(label, "day");
        // The qualifying check comes first, so every qualifying outcome is solved; of the rest,
        // SKIPPED becomes skipped and all others failed, while the raw enum name goes separately
        // under outcome.
        String result = attemptOutcome.getQualifying() ? "solved" : attemptOutcome == AttemptOutcome.SKIPPED ? "skipped" : "failed";
        Pair pair = new Pair("result", result);
        String lowerCase = attemptOutcome.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Pair pair2 = new Pair("outcome", lowerCase);
        String familyId = puzzle.getFamily().getId();
        Pair pair3 = new Pair("family", familyId);
        String source = puzzle.getSource();
        Pair pair4 = new Pair("src", source);
        // Rating is rounded down to the hundred
        String rating = String.valueOf(puzzle.getRating() / 100 * 100);
        // With integer division a rating of 1549 becomes 1500.
        Pair pair5 = new Pair("rating", rating);
        // Duration is clamped to one day
        String durationMs = String.valueOf(RangesKt.coerceIn(nowMs - attemptTracker.getStartedAtMs(), 0L, 86400000L));
        // A gap of 90,000,000 ms is sent as 86400000, and a start time later than nowMs gives 0.
        Pair pair6 = new Pair("ms", durationMs);
        String hints = String.valueOf(attemptTracker.getHint());
        Pair pair7 = new Pair("hints", hints);
        String wrong = String.valueOf(attemptTracker.getWrongMoves());
        Pair pair8 = new Pair("wrong", wrong);
        Pair pair9 = new Pair("day", label);
        String credited = creditedFlag != 0 ? "1" : "0";
        // Exactly ten params are sent, so trackEvent's ten-entry cap drops none of them before the
        // defaults are added.
        analyticsClient.trackEvent("attempt_completed", MapsKt.mapOf(pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, new Pair("credited", credited)));
        // The BopEvents are logged after the attempt event, each through its own trackEvent call.
        logBopEvents(analyticsClient, outcome.getEvents());
    }

    /**
     * Each event yields at most one trackEvent call: DailyGoal, a Streak carrying Extended or
     * Protected, and ChestGranted are mapped, and any other event, including any other
     * StreakEvent, is skipped. An empty list logs nothing.
     */
    public static final void logBopEvents(AnalyticsClient analyticsClient, List list) {
        Intrinsics.checkNotNullParameter(analyticsClient, "<this>");
        Intrinsics.checkNotNullParameter(list, "events");
        for (BopEvent event : (List<BopEvent>) list) {
            Intrinsics.checkNotNullParameter(event, "<this>");
            TrackedEvent eventTracked;
            if (event instanceof BopEvent.DailyGoal) {
                String goal = String.valueOf(((BopEvent.DailyGoal) event).getGoal());
                Map map = MapsKt.mapOf(new Pair("goal", goal));
                eventTracked = new TrackedEvent("daily_goal_completed", map);
            } else if (event instanceof BopEvent.Streak) {
                StreakEvent streakEvent = ((BopEvent.Streak) event).getEvent();
                if (streakEvent instanceof StreakEvent.Extended) {
                    String length = String.valueOf(((StreakEvent.Extended) streakEvent).getLength());
                    Map map = MapsKt.mapOf(new Pair("length", length));
                    eventTracked = new TrackedEvent("streak_day_completed", map);
                } else if (streakEvent instanceof StreakEvent.Protected) {
                    String left = String.valueOf(((StreakEvent.Protected) streakEvent).getFreezesLeft());
                    Map map = MapsKt.mapOf(new Pair("left", left));
                    eventTracked = new TrackedEvent("freeze_consumed", map);
                } else {
                    eventTracked = null;
                }
            } else if (event instanceof BopEvent.ChestGranted) {
                // The chest type is sent as its lowercased enum name, using Locale.ROOT like the
                // outcome.
                String type = ((BopEvent.ChestGranted) event).getChest().getType().name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(type, "toLowerCase(...)");
                Map map = MapsKt.mapOf(new Pair("type", type));
                eventTracked = new TrackedEvent("chest_granted", map);
            } else {
                eventTracked = null;
            }
            // null marks an event kind that has no analytics mapping.
            if (eventTracked != null) {
                analyticsClient.trackEvent(eventTracked.name, eventTracked.params);
            }
        }
    }
}
