// androidx.camera.core.ImageProxy
package cameracore

/**
 * A plain alias, so ImageProxy frames pass through without any wrapping.
 */
typealias CapturedImage = androidx.camera.core.ImageProxy
