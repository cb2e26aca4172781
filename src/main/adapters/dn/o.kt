// io.livekit.android.events.RoomEvent.Connected
package dn

/**
 * Alias for the LiveKit event raised when a room connects.
 */
typealias o = io.livekit.android.events.RoomEvent.Connected
