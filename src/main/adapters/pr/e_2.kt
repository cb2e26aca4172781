// kotlinx.coroutines.channels.BufferedChannel (internal): its public type Channel; c = trySend, d = receive (pr/i_2.kt)
@file:JvmName("e_2")
package pr

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

typealias e_2 = Channel<Any?>

/** trySend(element); Java calls it as pr.e_2.c(channel, element) */
fun <E> SendChannel<E>.c(element: E): Any? = trySend(element)
