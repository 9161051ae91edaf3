/*
 * Tracks one puzzle attempt as an immutable serializable value whose event methods each return an
 * updated copy, so callers must keep the returned tracker. The outcome is derived from the flags,
 * with reveal taking precedence over solve and solve over skip.
 */
package com.melnevio.core.attempt

import com.melnevio.core.puzzle.Puzzle
import kotlinx.serialization.Serializable

@Serializable
data class AttemptTracker(
    val puzzleId: String,
    val startedAtMs: Long,
    val wrongMoves: Int = 0,
    val hint: Int = 0,
    val revealed: Boolean = false,
    val solved: Boolean = false,
    val skipped: Boolean = false,
    val heroMovesDone: Int = 0,
) {
    val hintLevel: HintLevel get() = HintLevel.entries[hint]

    fun wrong() = copy(wrongMoves = wrongMoves + 1)

    /**
     * Caps hint at the MOVE ordinal, so repeated calls stop there and the hintLevel lookup stays
     * within the entries.
     */
    fun nextHint() = copy(hint = minOf(hint + 1, HintLevel.MOVE.ordinal))

    fun progress() = copy(heroMovesDone = heroMovesDone + 1)

    fun reveal() = copy(revealed = true)

    fun skip() = copy(skipped = true)

    fun solve() = copy(solved = true)

    // An attempt is stale once more than 72 hours have passed since it started.
    fun expired(nowMs: Long): Boolean = nowMs - startedAtMs > 72 * HOUR_MS

    /**
     * An unfinished attempt has a null outcome, so it does not keep the combo.
     */
    val keepsCombo: Boolean get() = outcome == AttemptOutcome.SOLVED_CLEAN

    val outcome: AttemptOutcome?
        get() = when {
            revealed -> AttemptOutcome.REVEALED
            // Hints are checked before wrong moves, so a solve with hint 1 and 2 wrong moves
            // counts as hinted.
            solved && hint > 0 -> AttemptOutcome.SOLVED_HINTED
            solved && wrongMoves > 0 -> AttemptOutcome.SOLVED_RETRY
            solved -> AttemptOutcome.SOLVED_CLEAN
            skipped -> AttemptOutcome.SKIPPED
            else -> null
        }

    companion object {
        /** A new attempt at [puzzle], started now. */
        fun start(puzzle: Puzzle) = AttemptTracker(puzzle.id, System.currentTimeMillis())

        const val HOUR_MS = 60L * 60L * 1000L
    }
}
