// androidx.collection ObjectListKt: a = EmptyArray (the shared empty Object[], same as ContainerHelpers EMPTY_OBJECTS)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package d1

object v0_2 {
    @JvmStatic val a: Array<Any?> get() = androidx.collection.internal.EMPTY_OBJECTS
}
