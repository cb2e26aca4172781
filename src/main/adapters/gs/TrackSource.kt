// livekit.LivekitModels.TrackSource
package gs

typealias TrackSource = livekit.LivekitModels.TrackSource
