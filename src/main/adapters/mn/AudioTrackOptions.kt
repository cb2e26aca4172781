// io.livekit.android.room.participant.AudioTrackPublishOptions (preconnectBuffer = preconnect)
package mn

import io.livekit.android.room.participant.AudioTrackPublishOptions

/**
 * Pure alias; the options object itself is used, not a copy.
 */
typealias AudioTrackOptions = AudioTrackPublishOptions

/**
 * Read-only: changes must go through preconnect itself, which this getter just reads.
 */
val AudioTrackPublishOptions.preconnectBuffer: Boolean get() = preconnect
