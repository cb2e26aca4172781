// io.livekit.android.room.ConnectionState (RTCEngine's primary-transport state: CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING, RESUMING)
package rtc

typealias IceState = io.livekit.android.room.ConnectionState
