// io.livekit.android.events.RoomEvent.ActiveSpeakersChanged (a = speakers)
package dn

import io.livekit.android.events.RoomEvent

/**
 * Alias for the LiveKit event raised when active speakers change.
 */
typealias n_2 = RoomEvent.ActiveSpeakersChanged

/**
 * Participants now speaking, as the event reports them.
 */
val RoomEvent.ActiveSpeakersChanged.a: List<io.livekit.android.room.participant.Participant> get() = speakers
