/*
 * Two dialog slots, each a DialogText wrapped by Q.e_2 under its own key; each shows one string
 * resource as text, and they differ only in the resource id.
 */
package app.settings

import F.O1_2
import com.melnevio.app.R

/** The title and text of the settings screen's reset-progress dialog (AlertDialog slots). */
object DialogTexts {
    @JvmField
    val title = Q.e_2(-1526011547, DialogText(R.string.settings_reset_title), false)

    @JvmField
    val text = Q.e_2(-1107734020, DialogText(R.string.settings_reset_text), false)

    private class DialogText(private val id: Int) : (Any?, Any?) -> Any? {
        override fun invoke(c: Any?, changed: Any?): Any? {
            val composer = c as I.o_2
            // With changed & 3 equal to 2 and composer.x() true, composer.N() runs in place of the
            // text.
            if (((changed as Int) and 3) == 2 && composer.x()) composer.N()
            else O1_2.b(k1.d_2.o(id, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    65534)
            return Unit
        }
    }
}
