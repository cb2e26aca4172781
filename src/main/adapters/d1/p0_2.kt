// androidx.collection.MutableScatterMap: g = remove(key), f = findInsertIndex, b = keys, c = values (@PublishedApi internal)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package d1

import androidx.collection.MutableScatterMap
import androidx.collection.ScatterMap

typealias p0_2 = MutableScatterMap<Any?, Any?>

fun <K, V> MutableScatterMap<K, V>.g(key: K): V? = remove(key)

fun <K> MutableScatterMap<K, *>.f(key: K): Int = findInsertIndex(key)

val ScatterMap<*, *>.b: Array<Any?> get() = keys

val ScatterMap<*, *>.c: Array<Any?> get() = values
