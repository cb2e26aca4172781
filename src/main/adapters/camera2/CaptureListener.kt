// androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener
package camera2

/**
 * A plain alias, so code naming it gets CameraX's listener type itself.
 */
typealias CaptureListener = androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener
