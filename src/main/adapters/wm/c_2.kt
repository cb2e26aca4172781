// io.livekit.android.LiveKitOverrides: c_2(audioOptions) is its constructor with the other
// overrides at their defaults
package wm

import io.livekit.android.AudioOptions
import io.livekit.android.LiveKitOverrides

typealias c_2 = LiveKitOverrides

fun c_2(audioOptions: AudioOptions?): LiveKitOverrides = LiveKitOverrides(audioOptions = audioOptions)
