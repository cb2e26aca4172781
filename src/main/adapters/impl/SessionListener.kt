// androidx.camera.core.impl.SessionConfig.ErrorListener; R8 dropped the one error the app posts
// (Camera2CameraImpl.postSurfaceClosedError: SESSION_ERROR_SURFACE_NEEDS_RESET), so onEvent(config) = onError(config, it)
package impl

import androidx.camera.core.impl.SessionConfig

typealias SessionListener = SessionConfig.ErrorListener

fun SessionConfig.ErrorListener.onEvent(sessionConfig: SessionConfig) =
    onError(sessionConfig, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET)
