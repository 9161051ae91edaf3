package com.melnevio.core.feed

import com.melnevio.core.puzzle.Puzzle

/** A recommended puzzle and why it was chosen. */
data class Pick(
    val puzzle: Puzzle,
    val kind: PickKind,
    val target: Int,
    val relaxed: String,
)
