// kotlin.Triple under its minified name: fields d (first), e (second), f (third).
package t2

class p_2<out A, out B, out C>(@JvmField val d: A, @JvmField val e: B, @JvmField val f: C) : java.io.Serializable {
    fun toTriple(): Triple<A, B, C> = Triple(d, e, f)

    override fun equals(other: Any?): Boolean = other is p_2<*, *, *> && d == other.d && e == other.e && f == other.f

    override fun hashCode(): Int = ((d?.hashCode() ?: 0) * 31 + (e?.hashCode() ?: 0)) * 31 + (f?.hashCode() ?: 0)

    override fun toString(): String = "($d, $e, $f)"
}
