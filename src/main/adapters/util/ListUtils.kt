// kotlin.collections.CollectionsKt.getOrNull(List, index) (R8 put the index first)
package util

object ListUtils {
    @JvmStatic
    fun getOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)
}
