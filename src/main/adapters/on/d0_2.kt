// io.livekit.android.room.track.Track.Source
package on

/**
 * Alias only; values and comparisons are those of Track.Source.
 */
typealias d0_2 = io.livekit.android.room.track.Track.Source
