// androidx.media3.exoplayer.DecoderCounters
package player

/**
 * Alias for ExoPlayer's decoder counters, such as buffers rendered and dropped.
 */
typealias DecoderStats = androidx.media3.exoplayer.DecoderCounters
