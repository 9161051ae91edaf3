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
     * The form the Java catalog calls: each set bit of [mask] (bit 2 tier, 3 coins, 4 gems, 5 free)
     * takes that parameter's default instead of the argument.
     */
    constructor(id: String, category: Category, tier: Tier?, coins: Int, gems: Int, free: Boolean, mask: Int, marker: Any?) : this(
        id, category,
        if (mask and 4 != 0) Tier.ORDINARY else tier!!,
        if (mask and 8 != 0) 0 else coins,
        if (mask and 16 != 0) 0 else gems,
        if (mask and 32 != 0) false else free,
    )

    /**
     * Unpriced items are not purchasable, so chests never grant them.
     */
    val purchasable: Boolean get() = !free && (coins > 0 || gems > 0)
}
