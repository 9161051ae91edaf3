package com.melnevio.core.collection

/** A catalog item. `free` items count as owned by everyone and never come from a chest. */
data class Item(
    val id: String,
    val category: Category,
    val tier: Tier = Tier.ORDINARY,
    val coins: Int = 0,
    val gems: Int = 0,
    val free: Boolean = false,
) {
    /**
     * Unpriced items are not purchasable, so chests never grant them.
     */
    val purchasable: Boolean get() = !free && (coins > 0 || gems > 0)
}
