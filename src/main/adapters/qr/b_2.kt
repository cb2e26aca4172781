// kotlinx.coroutines.flow.ChannelAsFlow (private): made by receiveAsFlow / consumeAsFlow
package qr

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

typealias b_2 = Flow<Any?>

/** ChannelAsFlow(channel, consume) */
fun <T> b_2(channel: ReceiveChannel<T>, consume: Boolean): Flow<T> =
    if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()
