// io.livekit.android.events.RoomEvent.DataReceived (a = data, b = topic)
package dn

import io.livekit.android.events.RoomEvent

typealias q_2 = RoomEvent.DataReceived

val RoomEvent.DataReceived.a: ByteArray get() = data

val RoomEvent.DataReceived.b: String? get() = topic
