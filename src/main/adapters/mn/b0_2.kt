// io.livekit.android.room.participant.Participant.Identity (a = value)
package mn

import io.livekit.android.room.participant.Participant

/**
 * Alias only; identity values cross both names with no conversion.
 */
typealias b0_2 = Participant.Identity

/**
 * a reads the wrapped string with no trimming or conversion.
 */
val Participant.Identity.a: String get() = value
