/*
 * Wraps a connected Room as an ErrorState subclass with a short string form.
 */
package app.livekit

import io.livekit.android.room.Room

data class ConnectedState(val room: Room) : ErrorState() {
    override fun toString(): String {
        return "Connected(room=$room)"
    }
}
