// androidx.collection.MutableScatterSet: a = metadata, b = elements, d = _capacity, e = _size (@PublishedApi internal)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package d1

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet

typealias f0_2<E> = MutableScatterSet<E>

val ScatterSet<*>.a: LongArray get() = metadata

val ScatterSet<*>.b: Array<Any?> get() = elements

val ScatterSet<*>.d: Int get() = _capacity

var ScatterSet<*>.e: Int
    get() = _size
    set(value) { _size = value }
