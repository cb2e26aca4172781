package app.bluetooth

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the call room's connection state: the room's connection listener publishes CONNECTED and
 * DISCONNECTED here as the room reports them. Until the first report it reads DISCONNECTED.
 */
object RoomStateHolder {
    val connectionState = MutableStateFlow(RoomConnectionState.DISCONNECTED)
}
