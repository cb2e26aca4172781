// io.livekit.android.audio.AudioSwitchHandler
package xm

typealias k = io.livekit.android.audio.AudioSwitchHandler
