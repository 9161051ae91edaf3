package com.melnevio.core.progress

import G2.c_2

/** An achievement: its id, coin bonus and completion check. */
data class Achievement(
    val id: String,
    val coins: Int = 0,
    val done: (ProgressState) -> Boolean,
) {
    /** The form the Java list calls: bit 1 of [mask] takes the default coins. */
    constructor(id: String, coins: Int, done: (ProgressState) -> Boolean, mask: Int, marker: Any?) :
        this(id, if (mask and 2 != 0) 0 else coins, done)
}
