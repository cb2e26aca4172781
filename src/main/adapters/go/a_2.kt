// kotlin.collections.AbstractCollection
package go

/**
 * AbstractCollection builds a read-only collection from only a size and an iterator.
 */
typealias a_2 = kotlin.collections.AbstractCollection<*>
