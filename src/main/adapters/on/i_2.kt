// io.livekit.android.room.track.LocalAudioTrackOptions
package on

/**
 * Alias only; instances are LocalAudioTrackOptions with identical behavior.
 */
typealias i_2 = io.livekit.android.room.track.LocalAudioTrackOptions
