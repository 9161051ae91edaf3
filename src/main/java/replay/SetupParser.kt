package replay

import app.chess.Move
import app.chess.parseUci

/** A puzzle's setup: UCI moves separated by spaces. */
object SetupParser {
    fun parse(setup: String): List<Move> = setup.split(' ').filter { it.isNotEmpty() }.map { parseUci(it) }
}
