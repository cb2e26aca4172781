// io.livekit.android.util.LKLog (a = LKLog.loggingLevel)
package vn

import io.livekit.android.util.LKLog
import io.livekit.android.util.LoggingLevel

object h_2 {
    /**
     * Reads LKLog.loggingLevel on every access, so it reflects the current level.
     */
    @JvmStatic
    val a: LoggingLevel get() = LKLog.loggingLevel
}
