// io.livekit.android.room.track.Track.Dimensions
package app.media

/**
 * Alias for a track's dimensions, its width and height.
 */
typealias LayoutSize = io.livekit.android.room.track.Track.Dimensions
