// androidx.camera.core.UseCase
package d0

/**
 * Alias for CameraX's UseCase base type, unchanged.
 */
typealias g1_2 = androidx.camera.core.UseCase
