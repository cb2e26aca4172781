// io.livekit.android.room.Room.State (CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING)
package rtc

typealias ConnectionState = io.livekit.android.room.Room.State
