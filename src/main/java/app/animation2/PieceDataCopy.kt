/*
 * Bundles Boolean-driven callbacks: kinds 0 and 1 turn a Square's index into a row or column in
 * 0..7, optionally mirrored, and the other kinds return a Settings2 copy with one or two fields
 * replaced.
 */
package app.animation2

import app.chess.Square
import com.melnevio.app.data.Settings2

// Shared body of several one-argument lambdas that capture a Boolean; kind selects which one runs.
class PieceDataCopy(private val kind: Int, private val value: Boolean) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val square = input as Square
            // index shr 3 gives the row, so index 13 yields 1, or 6 when value is true.
            if (value) 7 - (square.index shr 3) else square.index shr 3
        }
        1 -> {
            val square = input as Square
            // index and 7 gives the column, so index 13 yields 5 when value is true and 2 when it
            // is false; the mirror applies on false, the reverse of kind 0.
            if (value) square.index and 7 else 7 - (square.index and 7)
        }
        // Along with value, this copy always sets pawnPromoNeverAsk to true.
        2 -> (input as Settings2).copy(
            brightPrevSquares = value,
            pawnPromoNeverAsk = true
        )
        // Along with value, this copy always sets soloCreateDifficultyLocked to true.
        3 -> (input as Settings2).copy(
            hapticsEnabled = value,
            soloCreateDifficultyLocked = true
        )
        4 -> (input as Settings2).copy(
            boardRotated = value
        )
        5 -> (input as Settings2).copy(
            hintsAvailable = value
        )
        6 -> (input as Settings2).copy(
            showTakenPieces = value
        )
        7 -> (input as Settings2).copy(
            soloCreateAdvancedLocked = value
        )
        8 -> (input as Settings2).copy(
            hapticsEnabled = value,
            soloCreateDifficultyLocked = true
        )
        9 -> (input as Settings2).copy(
            gesturePiecing = value
        )
        10 -> (input as Settings2).copy(
            brightPrevSquares = value,
            pawnPromoNeverAsk = true
        )
        11 -> (input as Settings2).copy(
            hintsUsed = value
        )
        else -> (input as Settings2).copy(
            triplePeekAvailable = value
        )
    }
}
