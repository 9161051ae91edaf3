package com.melnevio.core.progress

import G2.c_2

/** An achievement: its id, coin bonus and completion check. */
data class Achievement(
    val id: String,
    val coins: Int = 0,
    val done: c_2,
)
