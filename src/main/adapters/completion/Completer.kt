// androidx.concurrent.futures.CallbackToFutureAdapter.Completer
package completion

/**
 * Names CallbackToFutureAdapter.Completer with an untyped Any? result under a shorter alias.
 */
typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
