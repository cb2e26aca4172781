// kotlinx.coroutines.Deferred
package nr

/**
 * Deferred is covariant, so a Deferred with any result type fits this alias.
 */
typealias q1_2 = kotlinx.coroutines.Deferred<Any?>
