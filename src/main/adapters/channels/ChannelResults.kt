// kotlinx.coroutines.channels.ChannelResult: getOrNull(result) = result.getOrNull() (the element, or null when the result failed or closed)
package channels

import kotlinx.coroutines.channels.ChannelResult

object ChannelResults {
    @JvmStatic fun getOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
