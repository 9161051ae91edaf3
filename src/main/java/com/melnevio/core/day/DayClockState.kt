package com.melnevio.core.day

import kotlinx.serialization.Serializable

/**
 * Everything the rollover rule needs, so a boundary crossing computed twice gives the
 * same answer.
 */
@Serializable
data class DayClockState(
    val zone: String,
    val current: DayPeriod,
    val pendingZone: String? = null,
    val lastZoneChangeMs: Long? = null,
)
