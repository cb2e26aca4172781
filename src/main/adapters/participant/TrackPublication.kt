// io.livekit.android.room.track.TrackPublication
package participant

/**
 * Alias for LiveKit's track publication type; no members are added here.
 */
typealias TrackPublication = io.livekit.android.room.track.TrackPublication
