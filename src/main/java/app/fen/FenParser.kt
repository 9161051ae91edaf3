package app.fen

/** The FEN parser under the name the fork finder imports it by. */
typealias FenParser = notation.FenParser
