// io.livekit.android.room.track.VideoTrack (the video track VideoAvailable carries)
package app.video

typealias TranscriptionVideoTrack = io.livekit.android.room.track.VideoTrack
