// Stands for kotlin.coroutines.CoroutineContext.Key (minified; only Kotlin code names it).
package x2

typealias g = kotlin.coroutines.CoroutineContext.Key<*>
