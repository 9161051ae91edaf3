/*
 * Checks the chest roll: the contents depend only on its inputs, daily misses build a counter that
 * forces an item, and a fully owned catalog turns a weekly item into coins.
 */
package com.melnevio.core.collection

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class ChestRulesTest {
    @Test
    fun contentsFollowTheChestIdAndThePityCounter() {
        val inv = Inventory()
        assertEquals(ChestRules.roll("daily:x", ChestType.DAILY, inv, 0, 1L), ChestRules.roll("daily:x", ChestType.DAILY, inv, 0, 1L))
        // Scans fifty daily ids for one that rolls empty, rather than relying on a single fixed
        // id.
        val empty = (0 until 50).map { ChestRules.roll("daily:$it", ChestType.DAILY, inv, 0, 1L) }.first { it.itemId == null }
        assertEquals(1, ChestRules.nextDailyMisses(empty, 0))
        // Rolling that same empty id again with a counter of 4 must now yield an item, and the
        // counter then resets to 0.
        val pity = ChestRules.roll(empty.id, ChestType.DAILY, inv, 4, 1L)
        assertNotNull(pity.itemId)
        assertEquals(0, ChestRules.nextDailyMisses(pity, 4))
        assertNull(ChestRules.roll("d", ChestType.DAILY, inv, 4, 1L, guaranteed = true).itemId)
    }

    @Test
    fun anOwnedCatalogPaysCoinsInstead() {
        val all = Inventory(owned = Catalog.items.map { it.id }.toSet())
        val chest = ChestRules.roll("weekly:w", ChestType.WEEKLY, all, 0, 1L)
        assertNull(chest.itemId)
        // With nothing left to give, the weekly chest pays 30 coins instead.
        assertEquals(30, chest.compensationCoins)
        assertNull(ChestRules.roll("starter", ChestType.STARTER, all, 0, 1L).itemId)
    }
}
