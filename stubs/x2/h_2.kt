// Stands for kotlin.coroutines.CoroutineContext (minified; only Kotlin code names it).
package x2

typealias h_2 = kotlin.coroutines.CoroutineContext
