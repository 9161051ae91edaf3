package com.melnevio.core.collection

import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be absent from stored data and decode to their defaults.
 */
@Serializable
data class Chest(
    val id: String,
    val type: ChestType,
    val coins: Int,
    val gems: Int,
    /** Contents; null when no item was granted. */
    val itemId: String? = null,
    /** Coins granted instead of an item when no unowned purchasable item was left. */
    val compensationCoins: Int = 0,
    /** Wall time the chest was granted. */
    val grantedAtMs: Long,
    val opened: Boolean = false,
)
