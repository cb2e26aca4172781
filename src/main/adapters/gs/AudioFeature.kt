// livekit.LivekitModels.AudioTrackFeature
package gs

/**
 * A LiveKit protobuf enum of the audio processing features reported for a track.
 */
typealias AudioFeature = livekit.LivekitModels.AudioTrackFeature
