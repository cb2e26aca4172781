// io.livekit.android.room.track.VideoTrack (the remote video track handed to the room listener and CaptureControls)
package on

typealias TranscriptionVideoTrack = io.livekit.android.room.track.VideoTrack
