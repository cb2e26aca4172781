// io.livekit.android.room.track.LocalAudioTrack
package on

/**
 * Alias only; b0_2-style short name for the same class.
 */
typealias h_2 = io.livekit.android.room.track.LocalAudioTrack
