// Stands for androidx.compose.ui.unit.TextUnitType (readable name): same = equals of two raw types.
package units

object UnitTypes {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
