// io.livekit.android.room.track.VideoTrack (d = name, logged when a video track is published)
package io.livekit.android.room.track

val VideoTrack.d: String get() = name
