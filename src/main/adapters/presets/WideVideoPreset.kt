// io.livekit.android.room.track.VideoPreset169
package presets

/**
 * Alias for LiveKit's VideoPreset169 set of camera capture presets.
 */
typealias WideVideoPreset = io.livekit.android.room.track.VideoPreset169
