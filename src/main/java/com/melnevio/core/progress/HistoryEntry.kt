package com.melnevio.core.progress

import com.melnevio.core.attempt.AttemptOutcome
import kotlinx.serialization.Serializable

/**
 * One recorded puzzle attempt in the progress history.
 */
@Serializable
public data class HistoryEntry(
    val puzzleId: String,
    val outcome: AttemptOutcome,
    val atMs: Long,
    val xp: Int,
    val coins: Int,
    /** Whether the attempt was on a 960-corner puzzle. */
    val corner960: Boolean = false,
    /** Puzzle family id, empty when the attempt has none. */
    val family: String = "",
)
