// kotlin.collections.CollectionsKt.listOf(vararg)
package collections

/**
 * Builds a read-only List from an array for Java callers.
 */
object IdLists {
    @JvmStatic fun <T> fromArray(elements: Array<out T>): List<T> = listOf(*elements)
}
