// androidx.camera.core.Preview
package d0

/**
 * Alias for CameraX's Preview use case, unchanged.
 */
typealias q0 = androidx.camera.core.Preview
