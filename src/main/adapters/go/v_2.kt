// kotlin.collections.EmptyMap (a = EmptyMap, the instance emptyMap() returns)
package go

object v_2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}
