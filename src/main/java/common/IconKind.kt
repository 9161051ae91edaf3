package common

/** The drawn icons under the name the board screens use. */
typealias IconKind = app.animation2.Glyph
