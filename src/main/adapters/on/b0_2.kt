// io.livekit.android.room.track.Track.Kind
package on

/**
 * Alias only; values and comparisons are those of Track.Kind.
 */
typealias b0_2 = io.livekit.android.room.track.Track.Kind
