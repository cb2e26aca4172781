// androidx.media3.extractor.SeekMap
package app.support4

/**
 * A plain alias, so SeekMap values pass through without any wrapping.
 */
typealias c0_2 = androidx.media3.extractor.SeekMap
