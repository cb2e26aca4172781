// androidx.concurrent.futures.CallbackToFutureAdapter.Completer
package futures

/**
 * The type is fixed to Any?; a Completer of a narrower type is a different type.
 */
typealias ResultCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
