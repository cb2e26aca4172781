// livekit.LivekitRtc.AddTrackRequest.Builder
package gs

/**
 * A second name for the LiveKit AddTrackRequest builder, the same type as AddTrackRequestBuilder.
 */
typealias jb_2 = livekit.LivekitRtc.AddTrackRequest.Builder
