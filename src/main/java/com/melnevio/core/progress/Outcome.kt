package com.melnevio.core.progress

/**
 * The result of applying one bop outcome: the next state plus the events raised during it.
 */
public data class Outcome(
    val state: ProgressState,
    val events: List<BopEvent> = emptyList(),
)
