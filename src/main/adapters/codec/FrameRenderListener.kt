// androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
package codec

/**
 * Names media3 ExoPlayer's MediaCodecAdapter interface under a shorter alias here.
 */
typealias FrameRenderListener = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
