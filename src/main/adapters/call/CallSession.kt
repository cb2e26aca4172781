// io.livekit.android.room.track.VideoTrack: the track the capture controls show (ScreenContentLambda
// kind 6, CaptureControls' restart: the track, the room, the manual-capture action and the modifier)
package call

typealias CallSession = io.livekit.android.room.track.VideoTrack
