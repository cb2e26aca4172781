package rtc.video

import livekit.org.webrtc.PeerConnection

/** True while the peer connection is in any state other than connected. */
val notConnectedPredicate: suspend (PeerConnection.PeerConnectionState) -> Boolean = { connectionState ->
  connectionState != PeerConnection.PeerConnectionState.CONNECTED
}
