// kotlin.coroutines.CoroutineContext
package coroutines.context

/**
 * Short name for CoroutineContext; any context value fits it directly.
 */
typealias i_2 = kotlin.coroutines.CoroutineContext
