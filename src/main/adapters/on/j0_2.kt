// io.livekit.android.room.track.TrackPublication (b = name, d = kind, g = source)
package on

import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication

typealias j0_2 = TrackPublication

val TrackPublication.d: Track.Kind get() = kind

val TrackPublication.g: Track.Source get() = source

val TrackPublication.b: String get() = name

/** track (getTrack()): the published track, null until subscribed */
fun TrackPublication.b(): Track? = track
