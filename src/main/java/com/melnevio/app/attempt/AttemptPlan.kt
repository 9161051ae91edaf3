package com.melnevio.app.attempt

import app.chess.Board2
import app.chess.Move

/** The solution line of the running attempt. */
typealias AttemptPlan = app.solution.SolutionLine

/** The final solution move: [board] after it, and whether the solve was clean ([message]). */
data class MovePlan(val move: Move, val board: Board2, val message: Boolean)
