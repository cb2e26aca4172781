// androidx.camera.camera2.internal.Camera2PresenceSource
package core

/**
 * Names camera2's internal Camera2PresenceSource under a shorter alias in this package.
 */
typealias CameraInfoSource = androidx.camera.camera2.internal.Camera2PresenceSource
