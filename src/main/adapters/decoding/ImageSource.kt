// coil3.decode.ImageSource
package decoding

/**
 * Alias for Coil's ImageSource, the input a decoder reads.
 */
typealias ImageSource = coil3.decode.ImageSource
