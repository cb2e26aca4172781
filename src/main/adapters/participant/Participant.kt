// io.livekit.android.room.participant.Participant
package participant

/**
 * Alias for a LiveKit room participant; no members are added here.
 */
typealias Participant = io.livekit.android.room.participant.Participant
