package com.melnevio.core.economy

import kotlinx.serialization.Serializable

/**
 * Запись в леджере. Баланс = сумма записей одной валюты.
 * key — идемпот. ключ, configVersion — версия конфига на момент проводки
 */
@Serializable
public data class LedgerEntry(
    val id: Long,
    val currency: Currency,
    val delta: Int,
    val reasonType: String,
    val reasonId: String,
    val key: String,
    val configVersion: String = "1.0.0-proposed",
    val atMs: Long,
)
