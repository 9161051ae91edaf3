package com.melnevio.core.economy

import kotlinx.serialization.Serializable

/**
 * Append-only леджер. Никогда не переписывает историю: каждая проводка
 * возвращает новый леджер с добавленными записями. Идемпотентен по ключу.
 */
@Serializable
public data class Ledger(
    val entries: List<LedgerEntry> = emptyList(),
) {
    public fun balance(currency: Currency): Int =
        entries.filter { it.currency == currency }.sumOf { it.delta }

    /**
     * Добавляет записи по ключу атомарно: либо все ненулевые дельты, либо ни одной.
     * Если по ключу уже есть хоть одна запись — no-op (возвращает этот же ledger).
     */
    public fun post(
        key: String,
        reasonType: String,
        reasonId: String,
        atMs: Long,
        deltas: Map<Currency, Int>,
    ): Ledger {
        if (posted(key)) return this
        var next = entries
        // Ids continue from the last entry. An empty ledger starts at 1.
        var id = (next.lastOrNull()?.id ?: 0L) + 1L
        for ((cur, delta) in deltas) {
            if (delta == 0) continue
            // Checks the balance before this post. Each currency appears once in the map, so this
            // matches the running total. A throw leaves this ledger unchanged.
            require(balance(cur) + delta >= 0) { "Недостаточно $cur: ${balance(cur)} + $delta" }
            next += LedgerEntry(
                id = id++, currency = cur, delta = delta,
                reasonType = reasonType, reasonId = reasonId, key = "$key:${cur.name}", atMs = atMs,
            )
        }
        return Ledger(next)
    }

    /**
     * Entry keys are "$key:CURRENCY", so a prefix match finds any currency posted under this key.
     */
    public fun posted(key: String): Boolean = entries.any { it.key.startsWith("$key:") }
}
