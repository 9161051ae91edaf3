package com.melnevio.core.collection

import kotlinx.serialization.Serializable

/** Owned items and the equipped item per category. */
@Serializable
data class Inventory(
    val owned: Set<String> = emptySet(),
    val equipped: Map<Category, String> = Catalog.DEFAULT_EQUIPPED,
) {
    /**
     * Free catalog items count as owned without being stored in owned.
     */
    fun owns(id: String): Boolean = id in owned || Catalog.get(id)?.free == true
}
