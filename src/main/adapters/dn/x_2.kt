// io.livekit.android.events.RoomEvent (the sealed event LiveKitClientManager collects from room.events)
package dn

typealias x_2 = io.livekit.android.events.RoomEvent
