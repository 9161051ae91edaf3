// Stands for foundation's GridSlotCache (minified; internal there): it holds the slot calculation (an
// F.j_2, whose a is the grid's columns and b its horizontal arrangement).
package w

class c_2(@JvmField val a: F.j_2) {
    override fun equals(other: Any?) = other is c_2 && other.a == a

    override fun hashCode() = a.hashCode()
}
