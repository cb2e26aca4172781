// androidx.camera.core.impl.SessionConfig (surfaces() = getSurfaces(), billingClient = getErrorListener())
package cameraimpl

import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig

/**
 * Aliases CameraX's SessionConfig and exposes its surface list and error listener under other
 * names.
 */
typealias SessionState = SessionConfig

/**
 * Reads SessionConfig's own surfaces list through its getter.
 */
fun SessionConfig.surfaces(): List<DeferrableSurface> = surfaces

/**
 * Nullable, since a config may carry no error listener.
 */
val SessionConfig.billingClient: SessionConfig.ErrorListener? get() = errorListener
