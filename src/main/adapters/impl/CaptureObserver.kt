// androidx.camera.core.impl.CameraCaptureCallback
package impl

/**
 * Alias for CameraX's internal CameraCaptureCallback, a callback for camera capture events.
 */
typealias CaptureObserver = androidx.camera.core.impl.CameraCaptureCallback
