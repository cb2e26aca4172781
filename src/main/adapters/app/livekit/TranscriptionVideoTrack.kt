// io.livekit.android.room.track.VideoTrack (the published video track the LiveKit client hands on)
package app.livekit

typealias TranscriptionVideoTrack = io.livekit.android.room.track.VideoTrack
