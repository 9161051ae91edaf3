package com.melnevio.core.review

import app.chess.PieceType

/**
 * The pieces given and taken over one line, the net balance, and whether it ends in mate.
 */
data class LineSummary(val given: List<PieceType>, val taken: List<PieceType>, val net: Int, val mate: Boolean)
