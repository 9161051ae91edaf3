package com.melnevio.core.progress

import com.melnevio.core.attempt.AttemptOutcome
import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.puzzle.Puzzle

/** A finished attempt on a puzzle. */
internal data class Done(
    val puzzle: Puzzle,
    val tracker: AttemptTracker,
    val outcome: AttemptOutcome,
    val nowMs: Long,
)
