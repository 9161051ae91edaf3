// Stands for androidx.compose.runtime.Composer.Empty (readable name).
package composition

object SlotMarkers {
    @JvmField
    val EMPTY: Any = I.k_2.a
}
