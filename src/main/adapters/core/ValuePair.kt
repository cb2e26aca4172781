// kotlin.Pair
package core

/**
 * A kotlin Pair of two untyped nullable values.
 */
typealias ValuePair = Pair<Any?, Any?>
