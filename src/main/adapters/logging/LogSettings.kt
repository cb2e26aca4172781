// io.livekit.android.util.LKLog (level = LKLog.loggingLevel)
package logging

import io.livekit.android.util.LKLog
import io.livekit.android.util.LoggingLevel

object LogSettings {
    /**
     * Reads LiveKit's global level on each access, so a change made elsewhere shows at once.
     */
    @JvmStatic
    val level: LoggingLevel get() = LKLog.loggingLevel
}
