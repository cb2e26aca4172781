// coil3.size.Size
package sizing

/**
 * Coil's requested image size, where each dimension is either pixels or undefined.
 */
typealias TargetSize = coil3.size.Size
