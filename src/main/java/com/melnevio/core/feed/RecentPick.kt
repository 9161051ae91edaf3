/*
 * Serializable record of a recent pick: puzzle id, its family, and a heroWhite flag.
 */
package com.melnevio.core.feed

import com.melnevio.core.puzzle.Family
import kotlinx.serialization.Serializable

@Serializable
data class RecentPick(val id: String, val family: Family, val heroWhite: Boolean)
