package analytics

import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.progress.BopEvent
import com.melnevio.core.progress.Outcome
import com.melnevio.core.puzzle.Puzzle

/** AnalyticsEventsKt.logAttemptCompleted in the extension form that callers use. */
fun AnalyticsClient.trackAttempt(puzzle: Puzzle, tracker: AttemptTracker, previousTotal: Int, outcome: Outcome, nowMs: Long) =
    AnalyticsEventsKt.logAttemptCompleted(this, puzzle, tracker, previousTotal, outcome, nowMs)

/** AnalyticsEventsKt.logBopEvents in the extension form that callers use. */
fun AnalyticsClient.trackEvents(events: List<BopEvent>) = AnalyticsEventsKt.logBopEvents(this, events)
