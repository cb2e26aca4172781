// kotlin.collections.IndexedValue (a = index, b = value)
package go

typealias x_2 = IndexedValue<*>

val IndexedValue<*>.a: Int get() = index
val <T> IndexedValue<T>.b: T get() = value
