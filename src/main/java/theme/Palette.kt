package theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours the avatar drawing uses, and the named colour swatches (AppColors' swatch keys).
 */
object Palette {
    val ink = Color(0xFF1E2246)
    val gold = Color(0xFFE8B730)
    val red = Color(0xFFFF5A5A)
    val leaf = Color(0xFF3FBF7F)
    val shine = Color(0xB3FFFFFF)
    val glass = Color(0x66BFDFFF)
    val blush = Color(0x66FF6FA5)

    // The play screen's fixed colours, as the packed longs its compiled code passes on.
    @JvmField val scrim: Long = Color(0x99000000).value.toLong()
    @JvmField val coin: Long = gold.value.toLong()
    @JvmField val badgeFill: Long = Color(0xFFF2F4FF).value.toLong()
    @JvmField val badgeBorder: Long = Color(0xFF3B3F73).value.toLong()

    val namedColors: Map<String, Color> = mapOf(
        "color_berry" to Color(0xFFFF6FA5),
        "color_sky" to Color(0xFF5DB7FF),
        "color_mint" to Color(0xFF3FD3A6),
        "color_sun" to Color(0xFFFFC93C),
        "color_ink" to Color(0xFF3B3F73),
        "color_snow" to Color(0xFFF2F4FF),
        "color_coral" to Color(0xFFFF7A6B),
        "color_lilac" to Color(0xFFB79CFF),
        "color_teal" to Color(0xFF19C3B1),
        "color_gold" to Color(0xFFE8B730)
    )
}
