// livekit.LivekitRtc.AddTrackRequest.Builder
package gs

/**
 * Builds the LiveKit signaling request that announces a track being published.
 */
typealias AddTrackRequestBuilder = livekit.LivekitRtc.AddTrackRequest.Builder
