/*
 * Supplies a dialog button's content as a two-argument function. It pairs a label lambda holding
 * the platform's Cancel string with a click action that sets showDialog.value to false.
 */
package app.navigation

import F.O1_2
import F.U0_2
import I.Z_2

/** A dialog button's content; kind 1 is the Cancel button that closes the dialog of [showDialog]. */
class DialogButtonContent(private val kind: Int, private val showDialog: Z_2) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as I.o_2
        if (((changed as Int) and 3) == 2 && composer.x()) {
            composer.N()
            return Unit
        }
        // The label lambda repeats the same changed-bits check on its own composer. Q.k_2.d
        // receives it with a fixed key and the composer, and its result becomes the label argument
        // below.
        val label = Q.k_2.d(-1180469203, { _: Any?, lc: Any?, lch: Any? ->
            val labelComposer = lc as I.o_2
            if (((lch as Int) and 3) == 2 && labelComposer.x()) labelComposer.N()
            else O1_2.b(k1.d_2.o(android.R.string.cancel, labelComposer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, labelComposer, 0, 0, 65534)
            Unit
        }, composer)
        // A click only writes false into showDialog.value.
        U0_2.d({ showDialog.value = false }, null, false, null, null, null, label, composer, 0x30000000, 510)
        return Unit
    }
}
