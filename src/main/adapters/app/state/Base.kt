// io.livekit.android.room.track.video.VideoSinkVisibility
package app.state

/**
 * Alias for LiveKit's video sink visibility, which reports whether a sink is shown.
 */
typealias Base = io.livekit.android.room.track.video.VideoSinkVisibility
