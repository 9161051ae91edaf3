package app.chess

/** The names the review screen uses for PieceMoves' fact phrase tables. */
object FactPhrases {
    @Suppress("UNCHECKED_CAST")
    val phrases: Map<String, String> get() = PieceMoves.moveTexts as Map<String, String>

    val keys: List<String> get() = PieceMoves.moveKindKeys

    fun phrase(key: String, texts: List<String>): String = PieceMoves.textFor(key, texts)
}
