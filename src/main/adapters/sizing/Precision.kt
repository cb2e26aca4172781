// coil3.size.Precision
package sizing

/**
 * Coil's choice of whether a decoded image must match the requested size exactly.
 */
typealias Precision = coil3.size.Precision
