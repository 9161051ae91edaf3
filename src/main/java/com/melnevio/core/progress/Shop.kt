package com.melnevio.core.progress

import com.melnevio.core.collection.Catalog
import com.melnevio.core.collection.Category
import com.melnevio.core.day.StreakRules
import com.melnevio.core.economy.Currency

/**
 * The cosmetic shop: buying items and streak freezes, equipping items and presets.
 *
 * Payments are posted as ledger entries (`purchase` / `freeze-purchase`); item purchases
 * and avatar edits finish with an achievement re-evaluation.
 */
public object Shop {

    /** Buy [itemId] at [atMs] for its coin and gem price, adding it to inventory. */
    public fun buy(state: ProgressState, itemId: String, atMs: Long): PurchaseResult {
        // An unknown id is NotForSale. An owned item that is no longer purchasable reports
        // AlreadyOwned, because ownership is checked first.
        val item = Catalog.get(itemId) ?: return PurchaseResult.NotForSale
        if (state.inventory.owns(itemId)) return PurchaseResult.AlreadyOwned
        if (!item.purchasable) return PurchaseResult.NotForSale
        if (state.coins < item.coins || state.gems < item.gems) return PurchaseResult.NotEnough
        // The key depends only on the item id, so every purchase of one item shares it.
        val ledger = state.ledger.post(
            key = "buy:$itemId",
            reasonType = "purchase",
            reasonId = itemId,
            atMs = atMs,
            deltas = mapOf(Currency.COINS to -item.coins, Currency.GEMS to -item.gems),
        )
        val bought = state.copy(
            ledger = ledger,
            inventory = state.inventory.copy(owned = state.inventory.owned + itemId),
            stats = state.stats.copy(purchases = state.stats.purchases + 1),
        )
        // Achievement events gathered into this fresh list are dropped; only the state is kept.
        return PurchaseResult.Ok(ProgressEngine.achievements(bought, atMs, ArrayList()))
    }

    /**
     * Equip [itemId] in its category's slot; null if the item is unknown or not owned.
     * Equipping an avatar item counts as an avatar edit.
     */
    public fun equip(state: ProgressState, itemId: String, atMs: Long): ProgressState? {
        val item = Catalog.get(itemId) ?: return null
        if (!state.inventory.owns(itemId)) return null
        // Replaces whatever item already held this category's slot.
        val equipped = state.inventory.equipped + (item.category to itemId)
        val next = state.copy(inventory = state.inventory.copy(equipped = equipped))
        // Avatar slots are recognised by category name prefix. Re-equipping the same avatar item
        // counts as another edit.
        return if (item.category.name.startsWith("AVATAR")) {
            val edited = next.copy(stats = next.stats.copy(avatarEdits = next.stats.avatarEdits + 1))
            ProgressEngine.achievements(edited, atMs, ArrayList())
        } else {
            next
        }
    }

    /** Equip a whole preset at once; items that cannot be equipped are skipped. */
    public fun applyPreset(
        state: ProgressState,
        preset: Map<Category, String>,
        atMs: Long,
    ): ProgressState {
        var current = state
        // Preset keys are ignored; each item goes to its own category's slot. Each equip builds on
        // the previous result.
        preset.values.forEach { itemId ->
            val adopted = equip(current, itemId, atMs)
            if (adopted != null) current = adopted
        }
        return current
    }

    /**
     * Buy a streak freeze for 10 gems. Refused with [PurchaseResult.SlotsFull] when two
     * freezes are already held, or with [PurchaseResult.NotEnough] below 10 gems.
     */
    public fun buyFreeze(state: ProgressState, atMs: Long): PurchaseResult {
        // Slots are checked before gems, so a full holder with no gems gets SlotsFull.
        if (state.streak.freezes >= 2) return PurchaseResult.SlotsFull
        if (state.gems < 10) return PurchaseResult.NotEnough
        // The key combines the number of earlier freeze purchases with the timestamp.
        val freezeBuys = state.ledger.entries.count { it.reasonType == "freeze-purchase" }
        // For example, a third freeze bought at 5000 ms gets key "freeze-buy:2:5000".
        val ledger = state.ledger.post(
            key = "freeze-buy:$freezeBuys:$atMs",
            reasonType = "freeze-purchase",
            reasonId = freezeBuys.toString(),
            atMs = atMs,
            deltas = mapOf(Currency.GEMS to -10),
        )
        // A null from addFreeze leaves the streak as it was.
        val streak = StreakRules.addFreeze(state.streak) ?: state.streak
        return PurchaseResult.Ok(
            state.copy(
                ledger = ledger,
                streak = streak,
            ),
        )
    }
}
