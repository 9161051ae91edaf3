// Stands for R8's string-concatenation outlines (readable name).
package strings

object Concat {
    @JvmStatic
    fun join(a: String, b: String, c: String): String = a + b + c

    @JvmStatic
    fun startBuilder(a: String, b: Int, c: String): StringBuilder = StringBuilder().append(a).append(b).append(c)
}
