// kotlinx.coroutines.channels.SendChannel.close() with no cause
package util

import kotlinx.coroutines.channels.SendChannel

object TimestampUtil {
    /**
     * Closes the channel without a cause and returns close()'s Boolean result.
     */
    @JvmStatic
    fun closeChannel(channel: SendChannel<*>): Boolean = channel.close()
}
