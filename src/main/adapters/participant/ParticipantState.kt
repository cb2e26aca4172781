// io.livekit.android.room.participant.Participant.State
package participant

/**
 * Alias for the nested state type of a LiveKit room participant.
 */
typealias ParticipantState = io.livekit.android.room.participant.Participant.State
