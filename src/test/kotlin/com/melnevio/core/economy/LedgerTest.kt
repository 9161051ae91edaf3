/*
 * Checks that ledger posts are idempotent by key and cannot drive a balance below zero, and that
 * each level costs 20 XP more than the one before, starting at 80.
 */
package com.melnevio.core.economy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class LedgerTest {
    @Test
    fun postingIsIdempotentAndNeverGoesNegative() {
        val ledger = Ledger().post("k", "t", "r", 1L, mapOf(Currency.COINS to 5, Currency.GEMS to 0))
        assertEquals(1, ledger.entries.size)
        // A repeated key returns the very same ledger, even with a different time and amount.
        assertSame(ledger, ledger.post("k", "t", "r", 2L, mapOf(Currency.COINS to 5)))
        assertThrows(IllegalArgumentException::class.java) {
            ledger.post("spend", "t", "r", 3L, mapOf(Currency.COINS to -6))
        }
        assertEquals(5, ledger.balance(Currency.COINS))
    }

    @Test
    fun levelsCostEightyXpPlusTwentyPerLevel() {
        assertEquals(Level(1, 0, 80), Level.of(0))
        assertEquals(Level(2, 0, 100), Level.of(80))
        // 185 XP pays 80 for level 1 and 100 for level 2, leaving 5 toward the 120 that level 3
        // costs.
        assertEquals(Level(3, 5, 120), Level.of(185))
    }
}
