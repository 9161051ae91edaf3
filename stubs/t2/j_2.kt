// kotlin.Pair under its minified name: fields d (first) and e (second). Java code builds and reads
// it directly; Kotlin code can destructure it, read first/second and turn it into a real Pair.
// equals and hashCode agree with kotlin.Pair, so a j_2 and a Pair of equal parts compare equal.
package t2

class j_2<out A, out B>(@JvmField val d: A, @JvmField val e: B) : java.io.Serializable {
    val first: A get() = d
    val second: B get() = e
    operator fun component1(): A = d
    operator fun component2(): B = e
    fun toPair(): Pair<A, B> = Pair(d, e)

    override fun equals(other: Any?): Boolean = when (other) {
        is j_2<*, *> -> d == other.d && e == other.e
        is Pair<*, *> -> d == other.first && e == other.second
        else -> false
    }

    override fun hashCode(): Int = (d?.hashCode() ?: 0) * 31 + (e?.hashCode() ?: 0)
    override fun toString(): String = "($d, $e)"
}
