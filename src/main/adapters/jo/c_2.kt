// kotlin.coroutines.Continuation
package jo

/**
 * Continuation whose resume value is untyped, so any result fits.
 */
typealias c_2 = kotlin.coroutines.Continuation<Any?>
