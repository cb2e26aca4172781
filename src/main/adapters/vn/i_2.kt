// io.livekit.android.util.LoggingLevel
package vn

/**
 * An alias for LiveKit's LoggingLevel.
 */
typealias i_2 = io.livekit.android.util.LoggingLevel
