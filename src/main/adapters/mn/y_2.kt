// io.livekit.android.room.participant.LocalParticipant
package mn

typealias y_2 = io.livekit.android.room.participant.LocalParticipant
