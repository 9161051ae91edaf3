/*
 * These are plain const floats; several names share a value but are separate constants, so editing
 * one leaves its twins unchanged.
 */
package app.theme

/** Layout sizes in dp (Float, so the Java screens read them as plain fields). */
object Dimens {
    const val xs = 4f
    const val sm = 8f
    const val md = 12f
    /**
     * gap equals sm and spacingSmall. Java and Kotlin callers get these values inlined at compile
     * time, so callers must be rebuilt after a change.
     */
    const val gap = 8f
    const val spacing = 12f
    const val spacingTiny = 4f
    const val spacingSmall = 8f
    const val spacingMedium = 12f
    const val spacingLarge = 16f
    const val spacingXLarge = 24f
    const val screenPadding = 16f
    const val rowPadding = 10f
    const val rowHeight = 48f
    const val itemSpacing = 12f
    const val sectionSpacing = 16f
    const val iconTextSpacing = 6f
    const val bottomPadding = 24f
    const val bottomSpacing = 16f
    const val progressBarPadding = 6f
    const val cornerRadius = 12f
    const val cardRadius = 12f
    const val chipPadding = 10f
    const val chipCornerRadius = 16f
    const val chipIconSpacing = 4f
    const val chipPaddingHorizontal = 10f
    const val chipPaddingVertical = 6f
}
