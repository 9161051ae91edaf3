// Stands for kotlin.coroutines.CoroutineContext.Element (minified; only Kotlin code names it).
package x2

typealias f_2 = kotlin.coroutines.CoroutineContext.Element
