// Stands for kotlin.text's hex byte table (readable name): each byte's two lower-case hex digits,
// high digit in bits 8..15 and low digit in bits 0..7.
package hex

object HexTable {
    private const val DIGITS = "0123456789abcdef"

    @JvmField
    val digitPairs = IntArray(256) { (DIGITS[it shr 4].code shl 8) or DIGITS[it and 15].code }
}
