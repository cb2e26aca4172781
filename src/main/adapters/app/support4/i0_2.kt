// androidx.media3.extractor.TrackOutput
package app.support4

/**
 * A plain alias, so TrackOutput values pass through without any wrapping.
 */
typealias i0_2 = androidx.media3.extractor.TrackOutput
