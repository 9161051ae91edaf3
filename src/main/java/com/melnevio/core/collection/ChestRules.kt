package com.melnevio.core.collection

import kotlin.random.Random

/** Chest contents and the daily pity counter. Pure. */
object ChestRules {

    /**
     * Pity counter. A daily chest with neither an item nor compensation coins adds a miss;
     * one with either resets it to 0. Starter and weekly chests, and `guaranteed` ones,
     * leave it unchanged.
     */
    fun nextDailyMisses(chest: Chest, misses: Int, guaranteed: Boolean = false): Int =
        if (chest.type != ChestType.DAILY || guaranteed) misses
        else if (chest.itemId != null || chest.compensationCoins > 0) 0
        else misses + 1

    /**
     * Roll chest contents, seeded from the chest id. A daily chest gets an item roll after
     * 4 misses in a row, otherwise with probability 0.20; `guaranteed` skips the roll.
     */
    fun roll(id: String, type: ChestType, inventory: Inventory, misses: Int, grantedAtMs: Long, guaranteed: Boolean = false): Chest {
        // The same id always yields the same contents, so re-rolling a chest is repeatable.
        val r = Random(id.hashCode())
        return when (type) {
            // Starter chests never pay compensation when the hat is already owned.
            ChestType.STARTER -> Chest(id, type, 200, 10, itemId = if (inventory.owns("hat_party")) null else "hat_party", grantedAtMs = grantedAtMs)
            ChestType.DAILY -> {
                // At 4 or more misses the draw is skipped, shifting later draws; guaranteed chests
                // get no item.
                val rolls = !guaranteed && (misses >= 4 || r.nextDouble() < 0.2)
                withItem(
                    Chest(id, type, coins = 30, gems = 2, grantedAtMs = grantedAtMs),
                    rolls, inventory, r,
                )
            }
            ChestType.WEEKLY -> withItem(Chest(id, type, 100, 10, grantedAtMs = grantedAtMs), true, inventory, r)
        }
    }

    private fun withItem(chest: Chest, rolls: Boolean, inventory: Inventory, r: Random): Chest {
        if (!rolls) return chest
        val pool = Catalog.items.filter { it.purchasable && !inventory.owns(it.id) }
        // Compensation only replaces an item roll, so the daily pity counter still resets.
        if (pool.isEmpty()) return chest.copy(compensationCoins = 30) // nothing left to give ⇒ coins
        val special = pool.filter { it.tier == Tier.SPECIAL }
        val ordinary = pool.filter { it.tier == Tier.ORDINARY }
        // Special items are picked 20% of the time, or always when no ordinary item remains.
        val picked = if (special.isNotEmpty() && (ordinary.isEmpty() || r.nextDouble() < 0.2)) special else ordinary
        return chest.copy(itemId = picked[r.nextInt(picked.size)].id)
    }
}
