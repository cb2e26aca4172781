// androidx.media3.extractor.ExtractorInput
package app.support4

/**
 * A plain alias, so ExtractorInput values pass through without any wrapper.
 */
typealias MediaInput = androidx.media3.extractor.ExtractorInput
