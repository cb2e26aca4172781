// com.google.common.collect.ImmutableList
package ke

/**
 * Guava's immutable list, with elements of any type.
 */
typealias x0_2 = com.google.common.collect.ImmutableList<Any?>
