// io.livekit.android.room.track.VideoTrack (the remote video track the room listener's onStateChanged receives)
package on

typealias TrackHolder = io.livekit.android.room.track.VideoTrack
