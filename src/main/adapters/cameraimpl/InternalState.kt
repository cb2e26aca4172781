// androidx.camera.core.impl.CameraInternal.State
package cameraimpl

/**
 * Names CameraX's CameraInternal.State enum under a shorter alias in this package.
 */
typealias InternalState = androidx.camera.core.impl.CameraInternal.State
