// io.livekit.android.room.participant.Participant
package mn

/**
 * Alias, so local and remote participants both fit this name.
 */
typealias u0_2 = io.livekit.android.room.participant.Participant
