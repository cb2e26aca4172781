package app.bluetooth

/**
 * Kind of a device core event: the session's device connected or disconnected. The core's event
 * collector (EventDispatcher kind 17) takes DEVICE_CONNECTED and DEVICE_DISCONNECTED as ordinals 2
 * and 3, so two kinds come first: those of a CoreEvent, which has no device; their names are a
 * reading (the core's Bluetooth on and off), as no code names them.
 */
enum class ConnectionState {
    BLUETOOTH_ENABLED,
    BLUETOOTH_DISABLED,
    DEVICE_CONNECTED,
    DEVICE_DISCONNECTED,
}
