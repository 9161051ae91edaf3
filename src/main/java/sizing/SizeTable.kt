package sizing

/** A table of sizes looked up by index (LambdaSwitch kind 0 reads it). */
fun interface SizeTable {
    fun lookup(index: Int): Any?
}
