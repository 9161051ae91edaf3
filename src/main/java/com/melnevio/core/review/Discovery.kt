package com.melnevio.core.review

import app.chess.PieceType
import app.chess.Square

/**
 * A discovered attack: moving off [vacated] uncovers [attacker] on [from] against
 * [target] on [at].
 */
data class Discovery(
    val vacated: Square,
    val attacker: PieceType,
    val from: Square,
    val target: PieceType,
    val at: Square,
) {
    /** The form the Java review code calls, with square indices (the last argument is unused). */
    constructor(vacated: Int, attacker: PieceType, from: Int, target: PieceType, at: Int, marker: Any?) :
        this(Square(vacated), attacker, Square(from), target, Square(at))
}
