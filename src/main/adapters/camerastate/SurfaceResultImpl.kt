// androidx.camera.core.SurfaceRequest.Result (code = getResultCode())
package camerastate

import androidx.camera.core.SurfaceRequest

/**
 * Aliases SurfaceRequest.Result, and code reads its result code as an Int.
 */
typealias SurfaceResultImpl = SurfaceRequest.Result

val SurfaceRequest.Result.code: Int get() = resultCode
