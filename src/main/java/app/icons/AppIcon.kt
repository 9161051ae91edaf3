package app.icons

/** The glyphs under the name the collection screen uses. */
typealias AppIcon = app.animation2.Glyph
