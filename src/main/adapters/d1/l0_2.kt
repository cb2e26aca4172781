// androidx.collection.MutableOrderedScatterSet: b = elements, c = nodes (links), e = tail (@PublishedApi internal)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package d1

import androidx.collection.MutableOrderedScatterSet
import androidx.collection.OrderedScatterSet

typealias l0_2 = MutableOrderedScatterSet<Any?>

val OrderedScatterSet<*>.b: Array<Any?> get() = this.elements

val OrderedScatterSet<*>.c: LongArray get() = this.nodes

val OrderedScatterSet<*>.e: Int get() = this.tail
