// kotlin.collections.CollectionsKt.firstOrNull(List) under the name TaskContinuation kind 17 calls
// (the ally chosen after the selected one is deleted: the first of the list, or null when empty)
package lists

object ListHelpers {
    @JvmStatic fun <T> elementOrNull(list: List<T>): T? = list.firstOrNull()
}
