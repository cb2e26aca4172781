// kotlin.collections.CollectionsKt.firstOrNull(List)
package listutil

object Lists {
    /**
     * Returns the list's first element, or null when the list is empty.
     */
    @JvmStatic fun pickSingle(list: List<*>): Any? = list.firstOrNull()
}
