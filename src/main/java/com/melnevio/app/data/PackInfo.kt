package com.melnevio.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One rating-band pack listing in the index. */
@Serializable
data class PackInfo(
    val file: String,
    val count: Int,
    @SerialName("rating_min") val ratingMin: Int,
    @SerialName("rating_max") val ratingMax: Int,
    val sha256: String = "",
    val explain: ExplainInfo? = null,
)
