// livekit.LivekitModels.TrackSource
package gs

/**
 * Names LiveKit's protobuf TrackSource. toTrackSource converts a client Track.Source into it.
 */
typealias TrackSource = livekit.LivekitModels.TrackSource

// io.livekit.android.room.track.Track.Source.toProto
fun io.livekit.android.room.track.Track.Source.toTrackSource(): livekit.LivekitModels.TrackSource = toProto()
