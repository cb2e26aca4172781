@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// kotlinx.coroutines.channels.BufferedChannel (internal): close(cancel, cause) = closeOrCancelImpl(cause, cancel)
// (close(cause) without cancelling, cancelImpl(cause) with it)
package channels

import kotlinx.coroutines.channels.BufferedChannel

typealias BufferedQueue = BufferedChannel<Any?>

fun BufferedChannel<Any?>.close(cancel: Boolean, cause: Throwable?): Boolean = if (cancel) cancelImpl(cause) else close(cause)
