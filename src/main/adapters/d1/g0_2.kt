// androidx.collection.MutableObjectIntMap: a = clear, c = values, d = findKeyIndex, h(value, key) = set(key, value)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package d1

import androidx.collection.MutableObjectIntMap
import androidx.collection.ObjectIntMap

typealias g0_2 = MutableObjectIntMap<Any?>

fun MutableObjectIntMap<*>.a() = clear()

val ObjectIntMap<*>.c: IntArray get() = values

fun <K> ObjectIntMap<K>.d(key: K): Int = findKeyIndex(key)

fun <K> MutableObjectIntMap<K>.h(value: Int, key: K) = set(key, value)
