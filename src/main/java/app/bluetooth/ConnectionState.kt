package app.bluetooth

/**
 * Kind of a device core event: the session's device connected or disconnected.
 */
enum class ConnectionState {
    DEVICE_CONNECTED,
    DEVICE_DISCONNECTED,
}
