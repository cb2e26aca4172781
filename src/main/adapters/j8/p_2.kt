// androidx.media3.extractor.DiscardingTrackOutput
package j8

/**
 * Track output that accepts sample data and formats, then drops them.
 */
typealias p_2 = androidx.media3.extractor.DiscardingTrackOutput
