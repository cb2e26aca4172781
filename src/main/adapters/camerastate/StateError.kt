// androidx.camera.core.CameraState.StateError (StateError(code, cause) = StateError.create(code, cause))
package camerastate

import androidx.camera.core.CameraState

/**
 * Names CameraState.StateError and lets callers build one with a constructor-style call.
 */
typealias StateError = CameraState.StateError

/**
 * Both arguments go straight to StateError.create, and cause may be null.
 */
fun StateError(code: Int, cause: Throwable?): CameraState.StateError = CameraState.StateError.create(code, cause)
