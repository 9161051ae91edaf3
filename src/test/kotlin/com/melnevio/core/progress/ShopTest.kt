/*
 * Checks the shop against a fresh state topped up by one gift posting. Buying deducts the price
 * and records ownership and achievements, while a refusal returns a fixed result and leaves the
 * state alone. Equipping needs ownership, presets skip items that are not owned, and streak
 * freezes cost gems up to two slots.
 */
package com.melnevio.core.progress

import com.melnevio.core.collection.Catalog
import com.melnevio.core.collection.Category
import com.melnevio.core.economy.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ShopTest {
    private val base = ProgressEngine.create("install", "UTC", 0L)

    /**
     * Posts a single gift, so the balances start at exactly the given amounts.
     */
    private fun withMoney(coins: Int, gems: Int = 0) =
        base.copy(ledger = base.ledger.post("gift", "test", "gift", 0L, mapOf(Currency.COINS to coins, Currency.GEMS to gems)))

    @Test
    fun buyingThenEquippingAnItem() {
        val bought = (Shop.buy(withMoney(300), "hat_crown", 1L) as PurchaseResult.Ok).state
        // 300 coins less the price of 250 leaves 50.
        assertEquals(50, bought.coins)
        assertTrue(bought.inventory.owns("hat_crown"))
        assertTrue("first_purchase" in bought.achievements)
        val equipped = Shop.equip(bought, "hat_crown", 2L)!!
        assertEquals("hat_crown", equipped.inventory.equipped[Category.AVATAR_HAT])
        assertEquals(1, equipped.stats.avatarEdits)
        assertTrue("avatar_made" in equipped.achievements)
    }

    @Test
    fun refusedPurchasesLeaveTheStateAlone() {
        assertSame(PurchaseResult.NotEnough, Shop.buy(withMoney(249), "hat_crown", 1L))
        assertSame(PurchaseResult.NotForSale, Shop.buy(base, "no_such_item", 1L))
        // hat_none is owned from the start, so it cannot be bought.
        assertSame(PurchaseResult.AlreadyOwned, Shop.buy(base, "hat_none", 1L))
        val item = Catalog.get("hat_crown")!!
        // The lower-level purchase also returns the state, which keeps its 10 coins when refused.
        val (state, result) = withMoney(10).purchase(item)
        assertSame(PurchaseResult.NotEnough, result)
        assertEquals(10, state.coins)
    }

    @Test
    fun equipNeedsOwnershipAndPresetsSkipWhatIsNotOwned() {
        assertNull(Shop.equip(base, "hat_crown", 1L))
        val preset = mapOf(Category.AVATAR_HAT to "hat_crown", Category.AVATAR_BODY to "body_pawn")
        val s = Shop.applyPreset(base, preset, 1L)
        assertEquals("body_pawn", s.inventory.equipped[Category.AVATAR_BODY])
        // hat_crown is not owned, so the hat slot keeps hat_none while the owned body is applied.
        assertEquals("hat_none", s.inventory.equipped[Category.AVATAR_HAT])
    }

    @Test
    fun freezesCostTenGemsAndTwoSlots() {
        assertSame(PurchaseResult.NotEnough, Shop.buyFreeze(withMoney(0, 9), 1L))
        // 30 gems buy one freeze for 10, leaving 20.
        val one = (Shop.buyFreeze(withMoney(0, 30), 1L) as PurchaseResult.Ok).state
        assertEquals(1, one.streak.freezes)
        assertEquals(20, one.gems)
        val two = (Shop.buyFreeze(one, 2L) as PurchaseResult.Ok).state
        // Two freezes fill the slots, so a third is refused even with 10 gems left.
        assertSame(PurchaseResult.SlotsFull, Shop.buyFreeze(two, 3L))
    }
}
