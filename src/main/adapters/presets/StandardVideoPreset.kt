// io.livekit.android.room.track.VideoPreset43
package presets

/**
 * Alias for LiveKit's VideoPreset43 set of camera capture presets.
 */
typealias StandardVideoPreset = io.livekit.android.room.track.VideoPreset43
