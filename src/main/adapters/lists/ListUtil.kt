// kotlin.collections.CollectionsKt.listOf (ofArray = listOf(vararg), ofOne = listOf(element))
package lists

/**
 * Builds read-only lists for Java callers, from an array or from one element.
 */
object ListUtil {
    @JvmStatic fun <T> ofArray(elements: Array<out T>): List<T> = listOf(*elements)
    @JvmStatic fun <T> ofOne(element: T): List<T> = listOf(element)
}
