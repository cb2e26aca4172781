// io.livekit.android.events.RoomEvent.Reconnected
package dn

/**
 * Alias for the LiveKit event raised after a room reconnects.
 */
typealias s_2 = io.livekit.android.events.RoomEvent.Reconnected
