package app.bluetooth

/** Whether the call room is connected, as RoomStateHolder publishes it. */
enum class RoomConnectionState {
    CONNECTED,
    DISCONNECTED,
}
