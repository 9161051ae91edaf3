package com.melnevio.app.data

import kotlinx.serialization.Serializable

/** Explanation file listing attached to a pack. */
@Serializable
data class ExplainInfo(val file: String, val count: Int)
