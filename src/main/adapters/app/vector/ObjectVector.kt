// androidx.compose.runtime.collection.MutableVector; ObjectVector(content, size) is its @PublishedApi constructor
package app.vector

import androidx.compose.runtime.collection.MutableVector

typealias ObjectVector<T> = MutableVector<T>

/** MutableVector(content, size) */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
fun <T> ObjectVector(content: Array<out T?>, size: Int): MutableVector<T> = MutableVector(content as Array<T?>, size)
