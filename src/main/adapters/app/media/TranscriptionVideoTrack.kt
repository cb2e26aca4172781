// io.livekit.android.room.track.VideoTrack (the video track the video view factories render and attach to)
package app.media

typealias TranscriptionVideoTrack = io.livekit.android.room.track.VideoTrack
