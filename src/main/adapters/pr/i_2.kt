// kotlinx.coroutines.channels.ReceiveChannel: d = receive
package pr

import kotlinx.coroutines.channels.ReceiveChannel

typealias i_2 = ReceiveChannel<Any?>

/**
 * Suspends until an element arrives; throws if the channel closes first.
 */
suspend fun <E> ReceiveChannel<E>.d(): E = receive()
