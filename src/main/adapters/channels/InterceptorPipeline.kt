// kotlinx.coroutines.channels.Channel(capacity): the compiled ChannelKt.Channel$default call, whose mask 6 leaves
// onBufferOverflow (SUSPEND) and onUndeliveredElement (null) at their defaults
package channels

import kotlinx.coroutines.channels.Channel

object InterceptorPipeline {
    @JvmStatic
    fun create(capacity: Int, defaultsMask: Int, marker: Any?): Channel<Any?> {
        require(defaultsMask and 6 == 6) { "only onBufferOverflow and onUndeliveredElement may be defaulted" }
        return Channel(capacity)
    }
}
