// io.livekit.android.AudioOptions: a_2(audioOutputType, audioHandler, audioProcessorOptions) is its
// constructor with the other arguments at their defaults (R8 reordered and dropped them)
package wm

import io.livekit.android.AudioOptions
import io.livekit.android.AudioType
import io.livekit.android.audio.AudioHandler
import io.livekit.android.audio.AudioProcessorOptions

typealias a_2 = AudioOptions

fun a_2(
    audioOutputType: AudioType?,
    audioHandler: AudioHandler?,
    audioProcessorOptions: AudioProcessorOptions?,
): AudioOptions = AudioOptions(
    audioOutputType = audioOutputType,
    audioHandler = audioHandler,
    audioProcessorOptions = audioProcessorOptions,
)
