// androidx.camera.core.impl.Config
package camera

/**
 * A plain alias, so Config values pass through without any wrapping.
 */
typealias CameraConfig = androidx.camera.core.impl.Config
