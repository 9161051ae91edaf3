// Stands for androidx.compose.ui.Alignment.Companion (readable names).
package ui

object Alignments {
    /** Box's default content alignment. */
    @JvmField val contentAlignment = U.b_2.d
    @JvmField val bottomEnd = U.b_2.l
}
