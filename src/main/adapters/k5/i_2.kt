// androidx.concurrent.futures.CallbackToFutureAdapter.Completer: a = set, b = setException
package k5

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias i_2 = CallbackToFutureAdapter.Completer<Any?>

/**
 * Completes the future with value; returns false if the future was already completed or cancelled.
 */
fun <T> CallbackToFutureAdapter.Completer<T>.a(value: T): Boolean = set(value)

/**
 * Fails the future with throwable; it returns false in the same cases.
 */
fun CallbackToFutureAdapter.Completer<*>.b(throwable: Throwable): Boolean = setException(throwable)
