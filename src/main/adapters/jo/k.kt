// kotlin.coroutines.CoroutineContext
package jo

/**
 * Coroutine context: the keyed set of elements a coroutine runs with.
 */
typealias k = kotlin.coroutines.CoroutineContext
