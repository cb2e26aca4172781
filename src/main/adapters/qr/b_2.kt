// kotlinx.coroutines.flow.ChannelAsFlow (private): made by receiveAsFlow / consumeAsFlow
package qr

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Alias for Flow. The same-named factory below wraps a channel: consume true picks consumeAsFlow,
 * which can be collected once, and false picks receiveAsFlow, which shares elements among
 * collectors.
 */
typealias b_2 = Flow<Any?>

/** ChannelAsFlow(channel, consume) */
fun b_2(channel: ReceiveChannel<Any?>, consume: Boolean): Flow<Any?> =
    if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()
