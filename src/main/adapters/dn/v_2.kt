// io.livekit.android.events.RoomEvent.TrackPublished (a = publication)
package dn

import io.livekit.android.events.RoomEvent

/**
 * Alias for the LiveKit event raised when a track is published.
 */
typealias v_2 = RoomEvent.TrackPublished

/**
 * The publication the event carries, giving access to its track.
 */
val RoomEvent.TrackPublished.a: io.livekit.android.room.track.TrackPublication get() = publication
