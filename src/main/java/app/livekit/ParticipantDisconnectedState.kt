/*
 * Wraps a Room as an ErrorState subclass whose string form reads ParticipantDisconnected.
 */
package app.livekit

import io.livekit.android.room.Room

data class ParticipantDisconnectedState(val room: Room) : ErrorState() {
    override fun toString(): String {
        return "ParticipantDisconnected(room=$room)"
    }
}
