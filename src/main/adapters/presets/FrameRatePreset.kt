// io.livekit.android.room.track.ScreenSharePresets
package presets

/**
 * Alias for LiveKit's screen-share presets of resolution and frame rate.
 */
typealias FrameRatePreset = io.livekit.android.room.track.ScreenSharePresets
