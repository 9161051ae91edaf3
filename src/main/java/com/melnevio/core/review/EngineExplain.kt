package com.melnevio.core.review

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * The engine's explanation of a line: its moves, per-piece notes, a verdict and a refutation.
 */
data class EngineExplain(
    val heroWhite: Boolean,
    val firstMove: Int,
    val line: List<String>,
    /** Per-piece rows, looked up by [whyFor]. */
    val why: List<Map<String, String>>,
    val verdict: Map<String, String>?,
    val refute: Map<String, String>?,
) {
    companion object {
        const val HEADER = "#melnevio-explain v1"

        private val json = Json { isLenient = true }

        /** The settings of [json] (MultiFunction kind 19). */
        fun jsonConfig(builder: JsonBuilder) {
            builder.isLenient = true
        }

        /** Flatten one JSON object to its string-valued pairs; nulls and non-primitives are dropped. */
        private fun flat(m: JsonObject): Map<String, String> = m.mapNotNull { (k, v) ->
            val s = if (v is JsonNull) null else (v as? JsonPrimitive)?.content
            // Numbers and booleans keep their text form, so 1 becomes "1".
            if (s != null) k to s else null
        }.toMap()

        /** The rest of the first line that starts with [id] and a tab, or null. */
        fun findLine(lines: Sequence<String>, id: String): String? {
            // The tab keeps id "12" from matching a line for "123".
            val prefix = "$id\t"
            for (line in lines) if (line.startsWith(prefix)) return line.substring(prefix.length)
            return null
        }

        /** Parses one JSON explanation; null when it can't be read. */
        fun parse(text: String): EngineExplain? = try {
            val root = json.parseToJsonElement(text).jsonObject
            val hw = root["heroWhite"]?.jsonPrimitive?.content
            // Accepts the boolean or a string in any case; missing or other values default to
            // true.
            val heroWhite = when {
                hw.equals("true", ignoreCase = true) -> true
                hw.equals("false", ignoreCase = true) -> false
                else -> null
            } ?: true
            // Non-integers, values outside Int range and a missing key all fall back to 1.
            val fm = root["fm"]?.let {
                val v = it.jsonPrimitive.longOrNull
                if (v != null && v in Int.MIN_VALUE..Int.MAX_VALUE) v.toInt() else null
            } ?: 1
            // A line or why entry that isn't an object, or a line entry without "san", throws. The
            // whole parse then returns null, where a wrongly typed verdict or refute is only
            // dropped.
            EngineExplain(
                heroWhite,
                fm,
                root["line"]?.jsonArray
                    ?.map { it.jsonObject.getValue("san").jsonPrimitive.content }
                    ?: emptyList(),
                (root["why"] as? JsonArray)?.map { it.jsonObject.let(::flat) } ?: emptyList(),
                (root["verdict"] as? JsonObject)?.let(::flat),
                (root["refute"] as? JsonObject)?.let(::flat),
            )
        } catch (e: Throwable) {
            // Catching Throwable means malformed input always yields null rather than an
            // exception.
            null
        }
    }

    /** The first [why] row for [square] whose piece letter matches [piece], ignoring case. */
    fun whyFor(piece: Char, square: String): Map<String, String>? = why.firstOrNull { e ->
        e["square"] == square && e["piece"]?.firstOrNull()?.uppercaseChar() == piece.uppercaseChar()
    }
}
