/*
 * Returns SAN text for a move in the given position, through ChessUtils.
 */
package app.chess

import app.chess2.ChessUtils

fun toSan(state: Board2, move: Move): String = ChessUtils.toSanNotation(state, move)
