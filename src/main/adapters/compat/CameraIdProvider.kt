// androidx.camera.camera2.internal.compat.CameraManagerCompat
package compat

/**
 * Names camera2's internal CameraManagerCompat under a shorter alias in this package.
 */
typealias CameraIdProvider = androidx.camera.camera2.internal.compat.CameraManagerCompat
