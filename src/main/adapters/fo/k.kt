// kotlin.Pair
package fo

/**
 * Pair is covariant in both parts, so any Pair fits here.
 */
typealias k = kotlin.Pair<Any?, Any?>
