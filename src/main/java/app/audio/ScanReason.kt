package app.audio

/**
 * Why the camera is capturing. None is the resting state every handled scan returns to; ScanText
 * is a text scan whose failure shows a message; SendImage, Scanned and Capture are the reasons the
 * assistant screen handles when a capture completes.
 */
enum class ScanReason {
    None,
    ScanText,
    SendImage,
    Scanned,
    Capture,
}
