package board

/** The board's move animation (ChessUtils' name for MoveAnim). */
typealias MoveAnimation = app.animation2.MoveAnim

/** The board's set-up animation key (ChessUtils' name for Assembly). */
typealias BoardHint = app.animation2.Assembly
