// androidx.media3.exoplayer.DecoderCounters (its monitor is taken by ensureUpdated())
package player

typealias StateLock = androidx.media3.exoplayer.DecoderCounters
