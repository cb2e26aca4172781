// io.livekit.android.audio.AudioHandler (start/stop; LiveKitClientManager's audioHandler is an AudioSwitchHandler)
package app.audio

typealias AudioHandler = io.livekit.android.audio.AudioHandler
