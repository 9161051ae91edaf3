package com.melnevio.app.data

import kotlinx.serialization.Serializable

/** Pack index: version, starter puzzle ids, pack listings and licenses. */
@Serializable
data class PackIndex(
    val v: Int,
    val starter: List<String> = emptyList(),
    val packs: List<PackInfo>,
    val licenses: Map<String, String> = emptyMap(),
)
