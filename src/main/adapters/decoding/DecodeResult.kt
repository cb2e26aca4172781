// coil3.decode.DecodeResult
package decoding

/**
 * Alias for Coil's DecodeResult, the output of a decoder.
 */
typealias DecodeResult = coil3.decode.DecodeResult
