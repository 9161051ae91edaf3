// Stands for the palette the board reads (ChessUtils names it TouchFeedback).
package feedback

typealias TouchFeedback = app.theme.ColorPalette
