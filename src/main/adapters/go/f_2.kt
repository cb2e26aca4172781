// kotlin.collections.AbstractMap
package go

/**
 * AbstractMap builds a read-only map from only its set of entries.
 */
typealias f_2 = kotlin.collections.AbstractMap<*, *>
