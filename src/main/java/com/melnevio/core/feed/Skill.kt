/*
 * Serializable rating paired with a count n, which defaults to zero.
 */
package com.melnevio.core.feed

import kotlinx.serialization.Serializable

@Serializable
data class Skill(val rating: Double, val n: Int = 0)
