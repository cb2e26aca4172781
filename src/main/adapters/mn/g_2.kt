// io.livekit.android.room.participant.ConnectionQuality
package mn

/**
 * Same enum under another name; its constants compare equal across names.
 */
typealias g_2 = io.livekit.android.room.participant.ConnectionQuality
