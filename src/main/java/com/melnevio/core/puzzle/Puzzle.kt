package com.melnevio.core.puzzle

import app.chess.Board2
import app.chess.Side
import notation.FenParser
import replay.SetupParser

/** One puzzle — immutable. */
data class Puzzle(
    val id: String,         // ids starting with "l" are Lichess puzzles, the rest Chess960
    val fen: String,        // starting-position FEN
    /** Moves replayed onto [fen] before play starts; empty when play starts at [fen]. */
    val setup: String,
    val moves: List<String>, // alternating, hero first
    val rating: Int,
    val family: Family,
    val flags: Int,
    val themes: String,
) {
    /** White when the FEN's side-to-move field says so, flipped when a [setup] is replayed first. */
    val heroWhite: Boolean
        get() = ('w' in fen.substringAfter(' ', fen)) xor setup.isNotEmpty()

    /** The hero's colour as a [Side]. */
    val heroColor: Side
        get() = if (heroWhite) Side.WHITE else Side.BLACK

    /**
     * True when the FLAG_MATE bit is set in [flags], whatever the other bits are.
     */
    val mateGoal: Boolean
        get() = (flags and FLAG_MATE) != 0

    /** Number of moves the hero makes. */
    val heroMoves: Int
        get() = (moves.size + 1) / 2

    val beginnerSafe: Boolean
        get() = (flags and FLAG_BEGINNER) != 0

    /** "ch960" or "lichess", read off the id. */
    val source: String
        get() = if (id.startsWith("l")) SOURCE_LICHESS else SOURCE_CH960

    companion object {
        /**
         * Bit masks tested independently against [flags], so both can be set at once; for example,
         * flags 3 is mate-goal and beginner-safe.
         */
        const val FLAG_BEGINNER = 0x01
        const val FLAG_MATE     = 0x02
        /**
         * [source] matches the id prefix case-sensitively, so an id starting with "L" counts as
         * ch960.
         */
        const val SOURCE_CH960   = "ch960"
        const val SOURCE_LICHESS = "lichess"
    }

    /** The board to play from: [fen], with [setup] replayed onto it when present. */
    fun playState(): Board2 = FenParser.parse(fen).let {
        if (setup.isEmpty()) it else it.applyMoves(SetupParser.parse(setup))
    }
}
