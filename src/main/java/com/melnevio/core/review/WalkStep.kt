package com.melnevio.core.review

import app.chess.Move
import app.chess.PieceType

/** A single move inside a [Walk]. */
internal data class WalkStep(
    val ply: Int,
    val hero: Boolean,
    val move: Move,
    val san: String,
    val piece: PieceType,
    val captured: PieceType?,
    val promotion: PieceType?,
    val castle: Boolean,
    val check: Boolean,
    val mate: Boolean,
    val material: Int,
)
