// androidx.camera.core.impl.SessionConfig
package impl

/**
 * Alias for CameraX's internal SessionConfig, the configuration of a capture session.
 */
typealias SessionEvent = androidx.camera.core.impl.SessionConfig
