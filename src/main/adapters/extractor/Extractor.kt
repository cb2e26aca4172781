// androidx.media3.extractor.Extractor
package extractor

/**
 * Alias only; media3 extractor implementations are Extractor values without wrapping.
 */
typealias Extractor = androidx.media3.extractor.Extractor
