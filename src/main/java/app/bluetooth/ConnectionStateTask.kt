package app.bluetooth

/**
 * The task ConnectionStateListener launches for a link change: [type] 2 once the camera's BLE link
 * is ready, 3 once it is down. Like the camera's own status notifier (PointerHandler kind 2 through
 * SendIntCommand), it publishes the value on CameraRegistry.modeFlow, the one process-wide camera
 * status flow (a reading: the listener's two tasks take one constant Int each, the shape of
 * SendIntCommand's lambda). No replay, so only current collectors see it.
 */
internal suspend fun connectionStateTask(type: Int) {
    CameraRegistry.modeFlow.emit(type)
}
