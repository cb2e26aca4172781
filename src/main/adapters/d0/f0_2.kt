// androidx.camera.core.ImageCapture
package d0

/**
 * Alias for CameraX's ImageCapture use case, unchanged.
 */
typealias f0_2 = androidx.camera.core.ImageCapture
