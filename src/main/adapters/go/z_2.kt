// kotlin.collections.IntIterator
package go

/**
 * IntIterator yields primitive ints through nextInt, without boxing each one.
 */
typealias z_2 = IntIterator
