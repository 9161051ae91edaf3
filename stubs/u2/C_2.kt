// kotlin's windowedIterator block (minified) as the profile's two-per-row chunking uses it: yields the
// iterator's elements in lists of two (the last may hold one). S1.f_2.J runs it as an iterator.
package u2

import kotlin.coroutines.Continuation

class C_2(source: Iterator<*>, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    private val block: suspend SequenceScope<List<Any?>>.() -> Unit = {
        var chunk = ArrayList<Any?>(2)
        while (source.hasNext()) {
            chunk.add(source.next())
            if (chunk.size == 2) {
                yield(chunk)
                chunk = ArrayList(2)
            }
        }
        if (chunk.isNotEmpty()) yield(chunk)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(scope, continuation)
}
