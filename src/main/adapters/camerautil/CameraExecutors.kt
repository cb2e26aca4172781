// androidx.camera.core.impl.utils.executor.CameraXExecutors
package camerautil

/**
 * Names CameraX's CameraXExecutors helper class under a shorter alias here.
 */
typealias CameraExecutors = androidx.camera.core.impl.utils.executor.CameraXExecutors
