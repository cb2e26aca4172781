// io.livekit.android.util.LoggingLevel
package logging

/**
 * LiveKit's logging level, the type that LogSettings.level returns.
 */
typealias LogLevel = io.livekit.android.util.LoggingLevel
