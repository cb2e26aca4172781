// livekit.org.webrtc.RTCStatsCollectorCallback (the callback PeerConnection.getStats reports to)
package kn

typealias d_2 = livekit.org.webrtc.RTCStatsCollectorCallback
