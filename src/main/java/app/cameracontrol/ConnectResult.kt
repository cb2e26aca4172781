package app.cameracontrol

/** Result of CameraConnection.reconnectCamera: only [status] is reported. */
class ConnectResult(val status: ConnectStatus)
