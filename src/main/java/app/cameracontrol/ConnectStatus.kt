package app.cameracontrol

/** How an attempt to (re)connect the glasses' camera ended; carried by [ConnectResult]. */
enum class ConnectStatus {
    SUCCESS,
    ALREADY_CONNECTED,
    NO_CAMERA_STORED,
    CONNECTION_TIMEOUT,
}
