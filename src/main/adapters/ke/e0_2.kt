// com.google.common.collect.ImmutableList.Builder (a = add, g = build)
package ke

import com.google.common.collect.ImmutableList

typealias e0_2 = ImmutableList.Builder<Any?>

/**
 * Appends the element and returns this builder for chaining; Guava rejects null.
 */
fun <E> ImmutableList.Builder<E>.a(element: E): ImmutableList.Builder<E> = add(element)

/**
 * Builds an immutable list that keeps insertion order.
 */
fun <E> ImmutableList.Builder<E>.g(): ImmutableList<E> = build()
