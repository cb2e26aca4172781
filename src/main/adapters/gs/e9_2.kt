// livekit.LivekitModels.TrackType
package gs

/**
 * A LiveKit protobuf enum that tells audio, video and data tracks apart.
 */
typealias e9_2 = livekit.LivekitModels.TrackType
