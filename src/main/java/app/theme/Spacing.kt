package app.theme

/** Spacing and corner sizes in dp (Float, so the Java screens read them as plain fields). */
object Spacing {
    const val xs = 4f
    const val sm = 8f
    const val md = 12f
    const val lg = 16f
    const val xl = 24f
    const val horizontal = 14f
    const val vertical = 7f
    const val corner = 10f
    const val cornerMedium = 14f
    const val cornerLarge = 20f
    const val screenPadding = 16f
    const val contentSpacing = 12f
    const val sectionGap = 20f
    const val columnGap = 12f
    const val buttonSpacing = 8f
    const val controlsHeight = 56f
    const val iconButton = 48f
}
