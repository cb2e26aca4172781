// androidx.collection.MutableLongObjectMap: h(value, key) = set(key, value)
package d1

import androidx.collection.MutableLongObjectMap

typealias d0_2 = MutableLongObjectMap<Any?>

fun <V> MutableLongObjectMap<V>.h(value: V, key: Long) = set(key, value)
