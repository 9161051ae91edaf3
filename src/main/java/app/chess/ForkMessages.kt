/*
 * Parses a FEN position, plays a UCI move on it, and reports a fork when the piece now on the
 * destination square attacks at least two enemy kings, queens, rooks, bishops or knights.
 * describeFork then turns a Fork into a sentence: it fills a per-language template with piece
 * names from PieceNames and joins the targets with that language's conjunction. Unknown language
 * codes fall back to English. find and describe only forward to findFork and describeFork.
 */
package app.chess

import app.fen.FenParser

/**
 * Finds forks created by a move and describes them in several languages.
 */
object ForkMessages {
    /** Only these piece types count as fork targets; the values order the targets. */
    private val pieceValues: Map<PieceType, Int> = mapOf(
        PieceType.KING to 100,
        PieceType.QUEEN to 9,
        PieceType.ROOK to 5,
        PieceType.BISHOP to 3,
        PieceType.KNIGHT to 3
    )

    /** Fork description templates by language code. */
    val attackTemplates: Map<String, String> = mapOf(
        "en" to "The {piece} on {to} attacks {targets} at once — both cannot be saved.",
        "ru" to "{Piece} на {to} нападает сразу на {targets} — спасти всё нельзя.",
        "es" to "El {piece} en {to} ataca a la vez {targets}: no se pueden salvar ambos.",
        "pt" to "O {piece} em {to} ataca ao mesmo tempo {targets} — não dá para salvar tudo.",
        "fr" to "Le {piece} en {to} attaque à la fois {targets} — impossible de tout sauver.",
        "de" to "Der {piece} auf {to} greift gleichzeitig {targets} an — beides lässt sich nicht retten.",
        "zh" to "{to} 的{piece}同时攻击{targets}——无法都保住。",
        "ja" to "{to} の{piece}が{targets}を同時に攻撃 — 両方は守れません。",
        "hi" to "{to} पर {piece} एक साथ {targets} पर हमला करता है — सब नहीं बचाया जा सकता।",
        "ar" to "{piece} على {to} يهاجم في آن واحد {targets} — لا يمكن إنقاذ الجميع."
    )

    /**
     * The keys are the same as in attackTemplates, so getValue in describeFork cannot fail once
     * the language has been checked against attackTemplates.
     */
    private val conjunctions: Map<String, String> = mapOf(
        "en" to " and ",
        "ru" to " и ",
        "es" to " y ",
        "pt" to " e ",
        "fr" to " et ",
        "de" to " und ",
        "zh" to "和",
        "ja" to "と",
        "hi" to " और ",
        "ar" to " و"
    )

    /**
     * Returns null when the FEN fails to parse, no legal move matches, the from-square is empty,
     * or fewer than two valued enemy pieces are attacked.
     */
    @JvmStatic
    fun findFork(fen: String, uci: String): Fork? {
        // runCatching turns any parse exception into null, so a malformed FEN gives no fork
        // instead of throwing.
        val pos = runCatching { FenParser.parseFen(fen) }.getOrNull() ?: return null
        // Matches the exact UCI string, or else the same from and to squares, so "e7e8" still
        // finds a promotion (the first in legal-move order, the queen).
        val move = pos.legalMoves().firstOrNull { it.toUci() == uci } ?: pos.legalMoves().firstOrNull { it.toUci().take(4) == uci.take(4) }
            ?: return null
        // Read from the board before the move is played, because afterwards the from-square is
        // empty.
        val mover = pos.board.squares[move.from]?.type ?: return null
        val finished = pos.play(move)
        val finishedBoard = finished.board
        // After a promotion the destination holds a different piece type than the mover.
        val attacker = finishedBoard.squares[move.to]?.type ?: mover

        // Candidate squares come from pseudoMoveTargets for the attacker standing on move.to in
        // the finished position.
        val targets = pseudoMoveTargets(finishedBoard, move.to, attacker, pos.side)
            .mapNotNull { sq ->
                val occ = finishedBoard.squares[sq.index]
                // Empty squares, own pieces and pawns are all dropped, because pawns have no entry
                // in pieceValues.
                if (occ != null && occ.color == pos.side.opposite() && occ.type in pieceValues)
                    occ.type to sq else null
            }
            .sortedByDescending { pieceValues[it.first] ?: 0 }
        // For example, a knight that hits a king and a rook gives [KING, ROOK] (100 before 5),
        // while a single attacked queen gives size 1 and null. A bishop and a knight tie at 3 and
        // keep the order pseudoMoveTargets gave them.
        if (targets.size < 2) return null
        return Fork(attacker, Square(move.to), targets)
    }

    fun find(fen: String, uci: String): Fork? = findFork(fen, uci)

    fun describe(fork: Fork, lang: String): String = describeFork(fork, lang)

    fun describeFork(fork: Fork, lang: String): String {
        // The fallback applies to both the template and the conjunction.
        val effective = if (lang in attackTemplates) lang else "en"
        val targetNames = fork.targets.map { (type, square) ->
            "${PieceNames.localizedPieceName(effective, type.symbol.toString())} ${square.toAlgebraic()}"
        }
        val conjunction = conjunctions.getValue(effective)
        // In English, two targets A and B give "A and B", and three give "A, B and C". The ", "
        // separator is used for every language.
        val joined = if (targetNames.size <= 2) targetNames.joinToString(conjunction)
        else "${targetNames.dropLast(1).joinToString(", ")}$conjunction${targetNames.last()}"
        val pieceLabel = PieceNames.pieceName(effective, fork.piece.symbol.toString())
        // Only the ru template contains {Piece}, so this capitalized form is used only there.
        val capitalized = pieceLabel.replaceFirstChar { it.uppercase() }
        val template = attackTemplates.getValue(effective)
        // Each placeholder is replaced at every occurrence, and a template without one is left
        // unchanged by that step.
        return template
            .replace("{Piece}", capitalized)
            .replace("{piece}", pieceLabel)
            .replace("{to}", fork.square.toAlgebraic())
            .replace("{targets}", joined)
    }
}
