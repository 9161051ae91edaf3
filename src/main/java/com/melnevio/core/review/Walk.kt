package com.melnevio.core.review

import app.chess.Board2

/** One walked line: its frames, the steps between them, the result and the material. */
internal data class Walk(
    val frames: List<Board2>,
    val steps: List<WalkStep>,
    val result: WalkResult,
    val material: Int,
)
