// io.livekit.android.room.participant.RemoteParticipant
package mn

/**
 * Another name for the remote participant class; values are unchanged.
 */
typealias y0_2 = io.livekit.android.room.participant.RemoteParticipant
