/*
 * Holds immutable progress counters, each defaulting to zero or an empty map, so updates go
 * through copy().
 */
package com.melnevio.core.progress

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, decoding succeeds even when stored data omits some of them.
 */
@Serializable
data class Stats(
    val solved: Int = 0,
    val clean: Int = 0,
    val familySolved: Map<String, Int> = emptyMap(),
    val combo: Int = 0,
    val bestCombo: Int = 0,
    val chestsOpened: Int = 0,
    val purchases: Int = 0,
    val avatarEdits: Int = 0,
    val corner960Solved: Int = 0,
    val comebacks: Int = 0,
    val goalDays: Int = 0,
    val hintsUsed: Int = 0,
)
