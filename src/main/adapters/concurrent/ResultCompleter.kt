// androidx.concurrent.futures.CallbackToFutureAdapter.Completer
package concurrent

/**
 * Names CallbackToFutureAdapter.Completer with an untyped Any? result for concurrent code.
 */
typealias ResultCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
