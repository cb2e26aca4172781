package app.error

import app.audio.ScanReason

/**
 * What a failed camera bind or capture was for, handed to the camera screen's error callback
 * together with the Throwable: the scan reason the capture ran under. The screen's own error
 * branch (ScreenContentLambda kind 5) casts this argument to ScanReason and shows a message only
 * for ScanText; CameraScreenEffect (kind 1) passes it on under this name.
 */
typealias ErrorTarget = ScanReason
