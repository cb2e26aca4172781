// androidx.camera.core.SurfaceRequest (primary = isPrimary)
package core

import androidx.camera.core.SurfaceRequest

/**
 * Aliases SurfaceRequest, and primary reads its isPrimary flag.
 */
typealias SurfaceRequestSpec = SurfaceRequest

val SurfaceRequest.primary: Boolean get() = isPrimary
