// Stands for kotlinx.coroutines.CoroutineScope (minified; only Kotlin code can name it so: Java code casts to
// the real CoroutineScope).
package T2

typealias w_2 = kotlinx.coroutines.CoroutineScope
