// io.livekit.android.util.LoggingLevel
package app.logging

/**
 * Alias for the LiveKit logging level used to filter messages.
 */
typealias LogLevel = io.livekit.android.util.LoggingLevel
