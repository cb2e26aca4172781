// androidx.collection.MutableObjectList: a = content, b = _size (both @PublishedApi internal), a(e) = add(e)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package d1

import androidx.collection.ObjectList

typealias k0_2 = androidx.collection.MutableObjectList<Any?>

val ObjectList<*>.a: Array<Any?> get() = this.content

val ObjectList<*>.b: Int get() = _size

@Suppress("UNCHECKED_CAST")
fun androidx.collection.MutableObjectList<*>.a(element: Any?): Boolean = (this as androidx.collection.MutableObjectList<Any?>).add(element)
