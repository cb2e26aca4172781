// androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (o = attachCompleter)
package k5

/**
 * Callback that receives the completer and attaches the work that later completes it.
 */
typealias j_2 = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>
