// livekit.LivekitModels.AudioTrackFeature
package gs

/**
 * The same protobuf audio feature enum as AudioFeature, under another name.
 */
typealias s6_2 = livekit.LivekitModels.AudioTrackFeature
