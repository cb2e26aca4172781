// io.livekit.android.util.LKLog (minLevel = LKLog.loggingLevel)
package app.logging

import io.livekit.android.util.LKLog
import io.livekit.android.util.LoggingLevel

object Logger {
    /**
     * A getter, not a stored copy, so each read returns LKLog's current level.
     */
    @JvmStatic
    val minLevel: LoggingLevel get() = LKLog.loggingLevel
}
