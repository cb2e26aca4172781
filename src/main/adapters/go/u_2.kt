// kotlin.collections.EmptyList (a = EmptyList, the instance emptyList() returns)
package go

object u_2 {
    @JvmField val a: List<Any?> = emptyList()
}
