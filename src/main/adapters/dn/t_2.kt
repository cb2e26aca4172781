// io.livekit.android.events.RoomEvent.Disconnected
package dn

/**
 * Alias for the LiveKit event raised when a room disconnects.
 */
typealias t_2 = io.livekit.android.events.RoomEvent.Disconnected
