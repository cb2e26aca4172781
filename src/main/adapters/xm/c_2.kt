// io.livekit.android.audio.AudioProcessorOptions: c_2(mask) is its default-argument constructor
// with the arguments not in mask left at null/false
package xm

import io.livekit.android.audio.AudioProcessorOptions

typealias c_2 = AudioProcessorOptions

fun c_2(mask: Int): AudioProcessorOptions {
    val defaults = AudioProcessorOptions()
    return AudioProcessorOptions(
        capturePostProcessor = if (mask and 1 != 0) defaults.capturePostProcessor else null,
        capturePostBypass = if (mask and 2 != 0) defaults.capturePostBypass else false,
        renderPreProcessor = if (mask and 4 != 0) defaults.renderPreProcessor else null,
        renderPreBypass = if (mask and 8 != 0) defaults.renderPreBypass else false,
    )
}
