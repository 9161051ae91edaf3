/*
 * Supplies a label body as a three-argument function. When kind is 2 it passes the settings_back
 * string with palette.accent, and otherwise the settings_reset string with palette.error, each
 * with the same style read from the composer.
 */
package app.components

import F.O1_2
import F.U1_2
import F.V1_2
import app.theme.ColorPalette
import com.melnevio.app.R

/**
 * Text-button contents (RowScope) coloured from [palette]; [kind] selects the body: 2 the settings
 * screen's back label, 3 the label of its reset-progress button.
 */
class PaletteContent(private val palette: ColorPalette, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as I.o_2
        // This early return is taken only when the low two bits of changed equal 2 and
        // composer.x() is true; for example, changed 6 (binary 110) has low bits 2.
        if (((changed as Int) and 3) == 2 && composer.x()) {
            composer.N()
            return Unit
        }
        val style = (composer.k(V1_2.a) as U1_2).m
        if (kind == 2) {
            O1_2.b(k1.d_2.o(R.string.settings_back, composer), null, palette.accent, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, style, composer, 0, 0, 65530)
        } else {
            // Any kind other than 2, not only 3, takes this branch.
            O1_2.b(k1.d_2.o(R.string.settings_reset, composer), null, palette.error, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, style, composer, 0, 0, 65530)
        }
        return Unit
    }

    /**
     * Instances built from equal palette and kind compare equal, and hashCode mixes the same two
     * fields so that it agrees with equals.
     */
    override fun equals(other: Any?) = other is PaletteContent && other.palette == palette && other.kind == kind

    override fun hashCode() = palette.hashCode() * 31 + kind
}
