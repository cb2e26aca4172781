// androidx.collection.LongSparseArray (used raw); store(value, key) = put(key, value)
package collection

typealias LongSparseMap = androidx.collection.LongSparseArray<Any?>

fun androidx.collection.LongSparseArray<Any?>.store(value: Any?, key: Long) = put(key, value)
