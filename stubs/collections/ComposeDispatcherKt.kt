// Stands for kotlin.collections.CollectionsKt (readable name): listOf(vararg).
package collections

object ComposeDispatcherKt {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.toList()
}
