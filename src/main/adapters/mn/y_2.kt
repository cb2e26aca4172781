// io.livekit.android.room.participant.LocalParticipant
package mn

typealias y_2 = io.livekit.android.room.participant.LocalParticipant

/** setTrackEnabled(source, enabled) is private: handed on to its public per-source faces. */
suspend fun io.livekit.android.room.participant.LocalParticipant.I(
    source: io.livekit.android.room.track.Track.Source,
    enabled: Boolean,
): Boolean = when (source) {
    io.livekit.android.room.track.Track.Source.CAMERA -> setCameraEnabled(enabled)
    io.livekit.android.room.track.Track.Source.MICROPHONE -> setMicrophoneEnabled(enabled)
    io.livekit.android.room.track.Track.Source.SCREEN_SHARE -> setScreenShareEnabled(enabled)
    else -> throw UnsupportedOperationException("setTrackEnabled($source) has no public face")
}

/** outgoingDataStreamManager (private): LocalParticipant delegates OutgoingDataStreamManager to it. */
val io.livekit.android.room.participant.LocalParticipant.G: io.livekit.android.room.datastream.outgoing.OutgoingDataStreamManager
    get() = this

/**
 * identity (getIdentity()): null until the local participant has joined a room; the callers only
 * test it for null before opening a text stream.
 */
fun io.livekit.android.room.participant.LocalParticipant.e(): io.livekit.android.room.participant.Participant.Identity? = identity
