// androidx.media3.exoplayer.mediacodec.LoudnessCodecController (releaseCodec = removeMediaCodec)
package audio

import android.media.MediaCodec
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController

typealias CodecHooks = LoudnessCodecController

/**
 * Delegates to removeMediaCodec, so this controller stops managing loudness for the given codec.
 */
fun LoudnessCodecController.releaseCodec(codec: MediaCodec) = removeMediaCodec(codec)
